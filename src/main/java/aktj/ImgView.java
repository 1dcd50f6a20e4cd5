/*
 * Shows one image file in a frame, scaled to fit while keeping its aspect ratio, with a size label
 * and two buttons along the bottom. The constructor and kousin load the image from a path through
 * the default toolkit. paint draws the image and places the controls against the current frame
 * size on every repaint. Closing the window or pressing the close button hides the frame, so the
 * same instance can be reused with a new path.
 */
package aktj;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ImgView extends JFrame
{

  private JPanel contentPane;
  private JButton tojiruBtn = new JButton( );
  private Image img;
  private JLabel lbl = new JLabel( );
  String imgPath = "";
  JButton kousinBtn = new JButton( );

  //インスタンスが生成された時のみ動作する
  public ImgView( String imgPath )
  {
    this.imgPath = imgPath;

    //ウィンドウイベントを有効にする
    enableEvents( AWTEvent.WINDOW_EVENT_MASK );
    try
    {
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
    contentPane = ( JPanel )this.getContentPane( );
    // The frame has not been sized yet here, because setSize comes later in this method. These
    // bounds therefore come from its initial size, and paint places the buttons again against the
    // real size.
    tojiruBtn.setBounds( new Rectangle( getWidth( ) - 75, getHeight( ) - 60, 60, 25 ) );
    tojiruBtn.setMargin( new Insets( 0, 0, 0, 0 ) );
    tojiruBtn.setText( "閉じる" );
    tojiruBtn.addActionListener( new ActionListener()
    {
      public void actionPerformed( ActionEvent e )
      {
        tojiruBtn_actionPerformed( e );
      }
    } );
    kousinBtn.setBounds( new Rectangle( getWidth( ) - 125, getHeight( ) - 60, 45, 25 ) );
    kousinBtn.setMargin( new Insets( 0, 0, 0, 0 ) );
    kousinBtn.setText( "更新" );
    kousinBtn.addActionListener( new ActionListener()
    {

      public void actionPerformed( ActionEvent e )
      {
        kousinBtn_actionPerformed( e );
      }
    } );
    contentPane.setLayout( null );
    // Fixed start size. With it, paint uses min(250 - 60, 250 - 100) = 150 pixels for the image's
    // longer side.
    this.setSize( new Dimension( 250, 250 ) );
    this.setTitle( "画像ビュー" );
    lbl.setHorizontalAlignment( SwingConstants.CENTER );
    lbl.setHorizontalTextPosition( SwingConstants.CENTER );
    lbl.setBounds( new Rectangle( 5, getHeight( ) - 60, getWidth( ) - 145, 25 ) );
    contentPane.setMinimumSize( new Dimension( 250, 250 ) );
    contentPane.add( tojiruBtn, null );
    contentPane.add( lbl, null );
    contentPane.add( kousinBtn, null );
    img = Toolkit.getDefaultToolkit( ).getImage( imgPath );
  }

  //更新処理
  public void kousin( String imgPath )
  {
    this.imgPath = imgPath;
    img = Toolkit.getDefaultToolkit( ).getImage( this.imgPath );
    repaint( );
  }

  public int getW( )
  {
    return getWidth( );
  }

  public int getH( )
  {
    return getHeight( );
  }

  public int getLx( )
  {
    return getLocation( ).x;
  }

  public int getLy( )
  {
    return getLocation( ).y;
  }

  //画像の表示処理
  public void paint( Graphics g )
  {
    int h2 = 0;
    int w2 = 0;
    int x2 = 0;
    int y2 = 0;
    // The image fits in a square whose side is the smaller of these two values, which leaves a
    // margin for the bottom row of controls.
    int wN = getWidth( ) - 60;//x座標の余分
    int hN = getHeight( ) - 100;//y座標の余分
    int newRange = 0;

    super.paint( g );
    if( wN > hN )
    {
      newRange = hN;
    }
    else
    {
      newRange = wN;
    }
    if( img != null )
    {
      // Both are -1 while the image is still loading. Then w < h is false and h / w is 1, which
      // gives a square of newRange, and the check further down keeps the label from reading -1 x
      // -1. This frame is the observer, so further loading brings later repaints with the real
      // sizes.
      int w = img.getWidth( this );
      int h = img.getHeight( this );
      // The longer side gets newRange and the shorter side is scaled by the ratio. For example, a
      // 400 x 300 image in the default frame gives w2 = 150 and h2 = (int)(0.75 * 150) = 112.
      if( w < h )
      {
        w2 = ( int )( w / ( double )h * newRange );
        h2 = newRange;
      }
      else
      {
        w2 = newRange;
        h2 = ( int )( h / ( double )w * newRange );
      }
      // This block, and the repositioning of the controls with it, is skipped when newRange is
      // zero or negative or when the short side truncates to 0.
      if( w2 > 0 && h2 > 0 )
      {
        //imgを(20 + x2, 40 + y2)を左上端にして、幅w2・高さh2で表示する
        g.drawImage( img, 20 + x2, 40 + y2, w2, h2, this );
        //ボタンをフレームにあった位置に再表示する
        if( getWidth( ) > 75 && getHeight( ) > 60 )
        {
          tojiruBtn.setBounds( new Rectangle( getWidth( ) - 75, getHeight( ) - 60, 60, 25 ) );
        }
        else
        {
          tojiruBtn.setBounds( new Rectangle( 0, 0, 85, 25 ) );
        }
        if( getWidth( ) > 125 && getHeight( ) > 60 )
        {
          kousinBtn.setBounds( new Rectangle( getWidth( ) - 125, getHeight( ) - 60, 45, 25 ) );
        }
        else
        {
          kousinBtn.setBounds( new Rectangle( 0, 0, 85, 25 ) );
        }
        if( getHeight( ) > 60 && getWidth( ) > 155 )
        {
          // The label fills the space to the left of the buttons: 250 - 155 = 95 pixels wide in
          // the default frame.
          lbl.setBounds( new Rectangle( 5, getHeight( ) - 60, getWidth( ) - 155, 25 ) );
        }
        else
        {
          lbl.setBounds( new Rectangle( 5, 0, 100, 25 ) );
        }
        if( w > 0 && h > 0 )
        {
          lbl.setText( "" + img.getWidth( this ) + " x " + img.getHeight( this ) );
        }
      }
    }
  }

  //ウィンドウが閉じるイベント
  protected void processWindowEvent( WindowEvent e )
  {
    //親クラスのメソッドを実行する
    super.processWindowEvent( e );
    //イベント内容を取得する
    if( e.getID( ) == WindowEvent.WINDOW_CLOSING )
    {
      //ウィンドウを閉じる
      setVisible( false );
    }
  }

  //閉じるボタンのクリック処理
  void tojiruBtn_actionPerformed( ActionEvent e )
  {
    setVisible( false );
  }

  //更新ボタンのクリック処理
  void kousinBtn_actionPerformed( ActionEvent e )
  {
    // Repaints with the image already held; loading a different file goes through kousin.
    super.repaint( );
  }

}
