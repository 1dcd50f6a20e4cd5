/*
 * Modal dialog of checkboxes that edits which settings are stored, writing "yes" or "no" into an
 * OptionData the caller passes in. The constructor sizes the dialog, and jbInit places every
 * component with absolute bounds and registers an item listener on each box. jbInit then calls
 * setCbxOnOff to bring the boxes in line with the current data. From then on each box's handler
 * writes its state straight into that object, and kiokuCbx enables or disables the thirteen item
 * boxes. The two bulk buttons check or clear all of those boxes, and OK hides the dialog so the
 * caller can read the result through getData.
 */
package aktj;

import java.awt.Color;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class KiokuDialog extends JDialog
{

  //現在のクリックステータス記憶フラグ
  boolean kiokuBln, dirBln, sfxBln, uwagakiBln, moji1Bln, motoBln,
    nichijiBln, moji2Bln, kugiriBln, kaisiBln, ketaBln, ichiBln;

  /**
   * The constructor replaces this with the caller's object. Every handler below writes into
   * whatever object this field holds.
   */
  public OptionData optData = new OptionData( );
  private JPanel jPanel1 = new JPanel( );
  private JPanel jPanel2 = new JPanel( );
  //オプション項目のチェックボックス
  private JCheckBox kiokuCbx = new JCheckBox( );
  private JCheckBox dirCbx = new JCheckBox( );
  private JCheckBox sfxCbx = new JCheckBox( );
  private JCheckBox uwagakiCbx = new JCheckBox( );
  private JCheckBox moji1Cbx = new JCheckBox( );
  private JCheckBox motoCbx = new JCheckBox( );
  private JCheckBox nichijiCbx = new JCheckBox( );
  private JCheckBox moji2Cbx = new JCheckBox( );
  private JCheckBox kugiriCbx = new JCheckBox( );
  private JCheckBox kaisiCbx = new JCheckBox( );
  private JCheckBox ketaCbx = new JCheckBox( );
  private JCheckBox ichiCbx = new JCheckBox( );
  private JButton okBtn = new JButton( );
  private Border border1;
  private Border border2;
  private JPanel jPanel3 = new JPanel( );
  private Border border3;
  private JCheckBox toUpLowCbx = new JCheckBox( );
  private JCheckBox changeSfxCbx = new JCheckBox( );
  private JButton allOnBtn = new JButton( );
  private JButton allOffBtn = new JButton( );

  /**
   * Stores the caller's OptionData reference, not a copy, so every checkbox change is made
   * directly on the caller's object. w and h size the dialog before its components are placed.
   */
  public KiokuDialog( int w, int h, OptionData opt ) throws HeadlessException
  {
    //データをコピー
    this.optData = opt;
    try
    {
      setSize( w, h );
      jbInit( );
    }
    catch( Exception e )
    {
      e.printStackTrace( );
    }
  }

  //コンポーネントの初期化
  private void jbInit( ) throws Exception
  {
    border3 = new EtchedBorder( EtchedBorder.RAISED, Color.white, new Color( 148, 145, 140 ) );
    // Modal, so setVisible(true) on this dialog blocks the caller until OK or the window close
    // hides it. After that, getData holds the edited settings.
    this.setModal( true );

    this.setTitle( "設定の記憶" );
    //境界線
    border1 = new EtchedBorder( EtchedBorder.RAISED, Color.white, new Color( 148, 145, 140 ) );
    border2 = new EtchedBorder( EtchedBorder.RAISED, Color.white, new Color( 148, 145, 140 ) );
    //記憶の有無チェックボックス
    kiokuCbx.setSelected( true );
    kiokuCbx.setText( "次の項目を記憶する" );
    // kiokuCbx sits on the content pane above the panels, since it decides whether the boxes
    // inside them can be used at all.
    kiokuCbx.setBounds( new Rectangle( 20, 8, 137, 24 ) );

    // Three bordered panels with null layouts. jPanel1 holds three item boxes, jPanel2 holds eight
    // in two columns, and jPanel3 holds the two boxes that start unselected. Child bounds are
    // relative to each panel.
    jPanel1.setBorder( border1 );
    jPanel1.setBounds( new Rectangle( 12, 40, 180, 105 ) );
    jPanel1.setLayout( null );
    jPanel2.setBorder( border2 );
    jPanel2.setBounds( new Rectangle( 12, 150, 375, 134 ) );
    jPanel2.setLayout( null );
    jPanel3.setBorder( border3 );
    jPanel3.setBounds( new Rectangle( 12, 290, 375, 32 ) );
    jPanel3.setLayout( null );
    //設定ボタン群
    dirCbx.setSelected( true );
    // Every item box except toUpLowCbx and changeSfxCbx starts selected. setCbxOnOff relies on
    // these defaults and only touches the boxes whose stored value differs from them.
    dirCbx.setText( "ディレクトリ" );
    dirCbx.setBounds( new Rectangle( 20, 10, 150, 22 ) );
    sfxCbx.setSelected( true );
    sfxCbx.setText( "拡張子で絞り込み" );
    sfxCbx.setBounds( new Rectangle( 20, 40, 150, 22 ) );
    uwagakiCbx.setSelected( true );
    uwagakiCbx.setText( "上書き／ｻﾌﾞﾃﾞｨﾚｸﾄﾘ" );
    uwagakiCbx.setBounds( new Rectangle( 20, 70, 150, 22 ) );
    moji1Cbx.setSelected( true );
    moji1Cbx.setText( "文字１" );
    moji1Cbx.setBounds( new Rectangle( 20, 10, 61, 25 ) );
    motoCbx.setSelected( true );
    motoCbx.setText( "もとの名前" );
    motoCbx.setBounds( new Rectangle( 20, 40, 150, 22 ) );
    nichijiCbx.setSelected( true );
    nichijiCbx.setText( "更新日時" );
    nichijiCbx.setBounds( new Rectangle( 20, 70, 150, 22 ) );
    moji2Cbx.setSelected( true );
    moji2Cbx.setText( "文字２" );
    moji2Cbx.setBounds( new Rectangle( 20, 100, 150, 22 ) );
    kugiriCbx.setSelected( true );
    kugiriCbx.setText( "連番との区切り" );
    kugiriCbx.setBounds( new Rectangle( 200, 10, 150, 22 ) );
    kaisiCbx.setSelected( true );
    kaisiCbx.setText( "連番開始値" );
    kaisiCbx.setBounds( new Rectangle( 200, 40, 150, 22 ) );
    ketaCbx.setSelected( true );
    ketaCbx.setText( "連番ケタ数" );
    ketaCbx.setBounds( new Rectangle( 200, 70, 150, 22 ) );
    ichiCbx.setSelected( true );
    ichiCbx.setText( "連番の位置" );
    ichiCbx.setBounds( new Rectangle( 200, 100, 150, 22 ) );

    toUpLowCbx.setSelected( false );
    toUpLowCbx.setText( "大文字・小文字" );
    toUpLowCbx.setBounds( new Rectangle( 20, 6, 135, 21 ) );
    changeSfxCbx.setText( "拡張子変更" );
    changeSfxCbx.setBounds( new Rectangle( 200, 7, 124, 20 ) );
    //処理実行ボタン
    okBtn.setBounds( new Rectangle( 300, 330, 80, 25 ) );
    okBtn.setToolTipText( "" );
    okBtn.setText( "Ｏ　Ｋ" );

    // The bulk buttons sit on the content pane beside jPanel1. They act on the thirteen item boxes
    // only, never on kiokuCbx.
    allOnBtn.setBounds( new Rectangle( 232, 41, 104, 26 ) );
    allOnBtn.setText( "すべて選択" );
    allOnBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        allOnBtn_actionPerformed( e );
      }
    } );
    allOffBtn.setBounds( new Rectangle( 233, 79, 102, 22 ) );
    allOffBtn.setText( "すべて解除" );
    allOffBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        allOffBtn_actionPerformed( e );
      }
    } );
    this.getContentPane( ).add( okBtn, null );
    this.getContentPane( ).add( jPanel1, null );
    // With a null layout, each component keeps the bounds set above, whether it was added before
    // or after this call.
    this.getContentPane( ).setLayout( null );
    this.getContentPane( ).add( jPanel2, null );
    this.getContentPane( ).add( kiokuCbx, null );
    this.getContentPane( ).add( jPanel3, null );

    //リスナ追加
    kiokuCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        kiokuCbx_itemStateChanged( e );
      }
    } );
    // Each item box forwards to its own handler, which writes "yes" or "no" into optData. These
    // listeners are registered before setCbxOnOff runs, so the states it restores also pass
    // through the handlers and write back the values that were already stored.
    dirCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        dirCbx_itemStateChanged( e );
      }
    } );
    sfxCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        sfxCbx_itemStateChanged( e );
      }
    } );
    uwagakiCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        uwagakiCbx_itemStateChanged( e );
      }
    } );
    moji1Cbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        moji1Cbx_itemStateChanged( e );
      }
    } );
    motoCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        motoCbx_itemStateChanged( e );
      }
    } );
    nichijiCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        nichijiCbx_itemStateChanged( e );
      }
    } );
    moji2Cbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        moji2Cbx_itemStateChanged( e );
      }
    } );
    kugiriCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        kugiriCbx_itemStateChanged( e );
      }
    } );
    kaisiCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        kaisiCbx_itemStateChanged( e );
      }
    } );
    ketaCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        ketaCbx_itemStateChanged( e );
      }
    } );
    ichiCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        ichiCbx_itemStateChanged( e );
      }
    } );
    toUpLowCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        toUpLowCbx_itemStateChanged( e );
      }
    } );
    changeSfxCbx.addItemListener( new java.awt.event.ItemListener()
    {
      public void itemStateChanged( ItemEvent e )
      {
        changeSfxCbx_itemStateChanged( e );
      }
    } );
    okBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        okBtn_actionPerformed( e );
      }
    } );

    jPanel1.add( dirCbx, null );
    jPanel1.add( sfxCbx, null );
    jPanel1.add( uwagakiCbx, null );
    jPanel2.add( moji1Cbx, null );
    jPanel2.add( motoCbx, null );
    jPanel2.add( nichijiCbx, null );
    jPanel2.add( moji2Cbx, null );
    jPanel2.add( kugiriCbx, null );
    jPanel2.add( kaisiCbx, null );
    jPanel2.add( ketaCbx, null );
    jPanel2.add( ichiCbx, null );
    jPanel3.add( toUpLowCbx, null );
    jPanel3.add( changeSfxCbx, null );
    this.getContentPane( ).add( allOnBtn, null );
    this.getContentPane( ).add( allOffBtn, null );
    //データから初期状態の設定
    setCbxOnOff( );
  }

  //チェックボックスのクリック処理
  void kiokuCbx_itemStateChanged( ItemEvent e )
  {
    // Master switch: besides storing its own choice, it enables or disables all thirteen item
    // boxes. It leaves their selections and stored values untouched, so checking it again brings
    // back the earlier picks as they were.
    if( kiokuCbx.isSelected( ) )
    {
      optData.setKioku( "yes" );
      //他の記憶項目の選択を可能にする
      setAllEnblOn( );
    }
    else
    {
      optData.setKioku( "no" );
      //他の記憶項目の選択を不可にする
      setAllEnblOff( );
    }
  }

  //各項目のチェックボックスのクリック処理
  void dirCbx_itemStateChanged( ItemEvent e )
  {
    // Every item handler has this shape: the box's current selection, not the kind of event, picks
    // "yes" or "no". A handler fired by any change therefore stores the state the box now shows.
    if( dirCbx.isSelected( ) )
    {
      optData.setDir( "yes" );
    }
    else
    {
      optData.setDir( "no" );
    }
  }

  void sfxCbx_itemStateChanged( ItemEvent e )
  {
    if( sfxCbx.isSelected( ) )
    {
      optData.setSfx( "yes" );
    }
    else
    {
      optData.setSfx( "no" );
    }
  }

  void uwagakiCbx_itemStateChanged( ItemEvent e )
  {
    if( uwagakiCbx.isSelected( ) )
    {
      optData.setUwagaki( "yes" );
    }
    else
    {
      optData.setUwagaki( "no" );
    }
  }

  void moji1Cbx_itemStateChanged( ItemEvent e )
  {
    if( moji1Cbx.isSelected( ) )
    {
      optData.setMoji1( "yes" );
    }
    else
    {
      optData.setMoji1( "no" );
    }
  }

  void motoCbx_itemStateChanged( ItemEvent e )
  {
    if( motoCbx.isSelected( ) )
    {
      optData.setMoto( "yes" );
    }
    else
    {
      optData.setMoto( "no" );
    }
  }

  void nichijiCbx_itemStateChanged( ItemEvent e )
  {
    if( nichijiCbx.isSelected( ) )
    {
      optData.setNichiji( "yes" );
    }
    else
    {
      optData.setNichiji( "no" );
    }
  }

  void moji2Cbx_itemStateChanged( ItemEvent e )
  {
    if( moji2Cbx.isSelected( ) )
    {
      optData.setMoji2( "yes" );
    }
    else
    {
      optData.setMoji2( "no" );
    }
  }

  void kugiriCbx_itemStateChanged( ItemEvent e )
  {
    if( kugiriCbx.isSelected( ) )
    {
      optData.setKugiri( "yes" );
    }
    else
    {
      optData.setKugiri( "no" );
    }
  }

  void kaisiCbx_itemStateChanged( ItemEvent e )
  {
    if( kaisiCbx.isSelected( ) )
    {
      optData.setKaisi( "yes" );
    }
    else
    {
      optData.setKaisi( "no" );
    }
  }

  void ketaCbx_itemStateChanged( ItemEvent e )
  {
    if( ketaCbx.isSelected( ) )
    {
      optData.setKeta( "yes" );
    }
    else
    {
      optData.setKeta( "no" );
    }
  }

  void ichiCbx_itemStateChanged( ItemEvent e )
  {
    if( ichiCbx.isSelected( ) )
    {
      optData.setIchi( "yes" );
    }
    else
    {
      optData.setIchi( "no" );
    }
  }

  /**
   * The same pattern applies to the two boxes in jPanel3, which start unselected and are only
   * checked when the stored value asks for it.
   */
  void toUpLowCbx_itemStateChanged( ItemEvent e )
  {
    if( toUpLowCbx.isSelected( ) )
    {
      optData.setToUpLow( "yes" );
    }
    else
    {
      optData.setToUpLow( "no" );
    }
  }

  void changeSfxCbx_itemStateChanged( ItemEvent e )
  {
    if( changeSfxCbx.isSelected( ) )
    {
      optData.setChangeSfx( "yes" );
    }
    else
    {
      optData.setChangeSfx( "no" );
    }
  }

  //記憶しない時は項目の選択を出来なくする
  void setAllEnblOff( )
  {
    // Only the enabled state changes. A disabled box keeps its selection and its value in optData,
    // and the bulk buttons can still change it.
    dirCbx.setEnabled( false );
    sfxCbx.setEnabled( false );
    uwagakiCbx.setEnabled( false );
    moji1Cbx.setEnabled( false );
    motoCbx.setEnabled( false );
    nichijiCbx.setEnabled( false );
    moji2Cbx.setEnabled( false );
    kugiriCbx.setEnabled( false );
    kaisiCbx.setEnabled( false );
    ketaCbx.setEnabled( false );
    ichiCbx.setEnabled( false );
    toUpLowCbx.setEnabled( false );
    changeSfxCbx.setEnabled( false );
  }

  void setAllEnblOn( )
  {
    dirCbx.setEnabled( true );
    sfxCbx.setEnabled( true );
    uwagakiCbx.setEnabled( true );
    moji1Cbx.setEnabled( true );
    motoCbx.setEnabled( true );
    nichijiCbx.setEnabled( true );
    moji2Cbx.setEnabled( true );
    kugiriCbx.setEnabled( true );
    kaisiCbx.setEnabled( true );
    ketaCbx.setEnabled( true );
    ichiCbx.setEnabled( true );
    toUpLowCbx.setEnabled( true );
    changeSfxCbx.setEnabled( true );
  }

  /**
   * Covers the thirteen item boxes but not kiokuCbx. Each box whose state actually changes fires
   * its item listener, so optData is updated box by box, even while the boxes are disabled.
   */
  void setAllCheckOn( )
  {
    dirCbx.setSelected( true );
    sfxCbx.setSelected( true );
    uwagakiCbx.setSelected( true );
    moji1Cbx.setSelected( true );
    motoCbx.setSelected( true );
    nichijiCbx.setSelected( true );
    moji2Cbx.setSelected( true );
    kugiriCbx.setSelected( true );
    kaisiCbx.setSelected( true );
    ketaCbx.setSelected( true );
    ichiCbx.setSelected( true );
    toUpLowCbx.setSelected( true );
    changeSfxCbx.setSelected( true );
  }

  void setAllCheckOff( )
  {
    dirCbx.setSelected( false );
    sfxCbx.setSelected( false );
    uwagakiCbx.setSelected( false );
    moji1Cbx.setSelected( false );
    motoCbx.setSelected( false );
    nichijiCbx.setSelected( false );
    moji2Cbx.setSelected( false );
    kugiriCbx.setSelected( false );
    kaisiCbx.setSelected( false );
    ketaCbx.setSelected( false );
    ichiCbx.setSelected( false );
    toUpLowCbx.setSelected( false );
    changeSfxCbx.setSelected( false );
  }

  //データからチェックボックスの状態を設定する
  void setCbxOnOff( )
  {
    // Each getter must return a non-null string, since equals is called on the result. For
    // kiokuCbx and the first eleven item boxes, only "no" clears the preset selection; any other
    // value leaves the box checked.
    if( optData.getKioku( ).equals( "no" ) )
    {
      // Clearing the box fires kiokuCbx_itemStateChanged, which already stores "no" and disables
      // the items. The explicit setAllEnblOff call repeats that.
      kiokuCbx.setSelected( false );
      setAllEnblOff( );
    }
    if( optData.getDir( ).equals( "no" ) )
    {
      dirCbx.setSelected( false );
    }
    if( optData.getSfx( ).equals( "no" ) )
    {
      sfxCbx.setSelected( false );
    }
    if( optData.getUwagaki( ).equals( "no" ) )
    {
      uwagakiCbx.setSelected( false );
    }
    if( optData.getMoji1( ).equals( "no" ) )
    {
      moji1Cbx.setSelected( false );
    }
    if( optData.getMoto( ).equals( "no" ) )
    {
      motoCbx.setSelected( false );
    }
    if( optData.getNichiji( ).equals( "no" ) )
    {
      nichijiCbx.setSelected( false );
    }
    if( optData.getMoji2( ).equals( "no" ) )
    {
      moji2Cbx.setSelected( false );
    }
    if( optData.getKugiri( ).equals( "no" ) )
    {
      kugiriCbx.setSelected( false );
    }
    if( optData.getKaisi( ).equals( "no" ) )
    {
      kaisiCbx.setSelected( false );
    }
    if( optData.getKeta( ).equals( "no" ) )
    {
      ketaCbx.setSelected( false );
    }
    if( optData.getIchi( ).equals( "no" ) )
    {
      ichiCbx.setSelected( false );
    }
    //この２つは初期状態が未選択
    if( optData.getToUpLow( ).equals( "yes" ) )
    {
      toUpLowCbx.setSelected( true );
    }
    // The rule is reversed for these two boxes: only "yes" checks them, and any other value keeps
    // their unselected default.
    if( optData.getChangeSfx( ).equals( "yes" ) )
    {
      changeSfxCbx.setSelected( true );
    }
  }

  void allOnBtn_actionPerformed( ActionEvent e )
  {
    setAllCheckOn( );
  }

  void allOffBtn_actionPerformed( ActionEvent e )
  {
    setAllCheckOff( );
  }

  //設定クラスを返す
  public OptionData getData( )
  {
    // Returns the same object given to the constructor, which by now holds every change made in
    // the dialog.
    return optData;
  }

  void okBtn_actionPerformed( ActionEvent e )
  {
    // There is no separate apply or cancel step: each box wrote its value when it changed. Hiding
    // the dialog only ends the modal wait in the caller.
    this.setVisible( false );
  }
}
