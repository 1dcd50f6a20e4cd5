/*
 * Runs a batch file renamer window: the user picks a directory, its plain files appear in the left
 * list (files1Vct/fList1), and the ones moved to the right list (files2Vct/fList2) are renamed or
 * copied in that list's order. makeNewName builds each new name by calling makeNewPrefx, which
 * fills the shared fragment fields moji1, moto, nitiji and moji2 for that file, then adds a
 * separator, a zero-padded sequence number, the extension and a case conversion. goBtn and
 * noRenameBtn either rename in place or copy into a subdirectory, then clear both lists and relist
 * the directory. Settings live in opData: dataLoad reads them from setteiFile in the constructor
 * and pushes them into the controls through setOpData, checkOpData copies the controls back, and
 * dataSave writes them out at exit and after each run.
 */
package aktj;

import java.awt.AWTEvent;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.text.Collator;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The frame is its own controller: each widget's anonymous listener forwards to a handler method
 * below, and those handlers read the widgets' current state directly instead of keeping a separate
 * model.
 */
public class MainFrame extends JFrame {

  private JPanel contentPane;
  private JMenuBar jMenuBar1 = new JMenuBar();
  private JMenu jMenuFile = new JMenu();
  private JMenuItem jMenuFileExit = new JMenuItem();
  private JMenu jMenuHelp = new JMenu();
  private JMenuItem jMenuHelpAbout = new JMenuItem();
  private Border border1;
  private Border border2;
  private Border border3;
  private Border border4;
  private Border border5;
  private Border border6;
  private Border border7;
  private Border border8;
  private Border border9;
  private Border border10;
  private Border border11;
  private Border border12;
  private Border border13;
  private Border border14;
  private Border border15;
  private Border border16;
  private JPanel	jPanel2	= new JPanel();
  private JPanel	jPanel3	= new JPanel();
  private JPanel	jPanel4	= new JPanel();
  private JPanel	setteiPanel1	= new JPanel();
  private JPanel	setteiPanel2	= new JPanel();
  private JLabel     selectedDirLbl = new JLabel();
  private JLabel kugiriLbl = new JLabel();
  private JLabel renbankaisiLbl = new JLabel();
  private JLabel ketasuLbl1 = new JLabel();
  private JLabel ketasuLbl2 = new JLabel();
  private JLabel komeLbl = new JLabel();
  private JLabel renbanMaeLbl = new JLabel();
  private JLabel dirListLbl = new JLabel();
  private JLabel rnmFileLbl = new JLabel();
  private JLabel kekkaLbl = new JLabel();
  private JTextField	selectSfxTF	= new JTextField();
  private JTextField	subDirTF	= new JTextField();
  private JTextField	string2TF	= new JTextField();
  private JTextField	string1TF	= new JTextField();
  private JTextField	startNumTF	= new JTextField();
  private JTextField	changeSfxTF	= new JTextField();
  private JButton		selectDirBtn	= new JButton();
  private JButton		selectFileBtn	= new JButton();
  private JButton		selectAllFilesBtn	= new JButton();
  private JButton		sfxBtn	= new JButton();
  private JButton		backFileBtn	= new JButton();
  private JButton		backAllFilesBtn	= new JButton();
  private JButton		previewBtn	= new JButton();
  private JButton		goBtn	= new JButton();
  private JScrollBar numKetasuSBar	= new JScrollBar();
  private ButtonGroup	sfxCbxGrp	= new ButtonGroup();
  private ButtonGroup	copyCbxGrp	= new ButtonGroup();
  private ButtonGroup	toLtoUCbxGrp	= new ButtonGroup();
  private JRadioButton sfxNoChangeRbtn	= new JRadioButton("", true);
  private JRadioButton changeSfxRbtn	= new JRadioButton();
  private JCheckBox   string1Cbx	= new JCheckBox();
  private JCheckBox motoNameCbx	= new JCheckBox();
  private JCheckBox dateCbx	= new JCheckBox();
  private JCheckBox string2Cbx	= new JCheckBox();
  private JRadioButton noMakeOldRBtn	= new JRadioButton();
  private JRadioButton makeNewDirRbtn	= new JRadioButton("", true);
  private JRadioButton toLowRbtn	= new JRadioButton();
  private JRadioButton toUpRbtn	= new JRadioButton();
  private JRadioButton lowUpNoChangeRbtn	= new JRadioButton();
  private Choice	hidukeChoice	= new Choice();
  private Choice	kugiriChoice	= new Choice();
  private Choice	sortChoice	    = new Choice();
  private Choice	kugiri2Choice	= new Choice();
  private JScrollPane		jScrollPane1	= new JScrollPane();
  private JScrollPane jScrollPane2	= new JScrollPane();
  private JScrollPane jScrollPane3	= new JScrollPane();
  private JTabbedPane	jTabbedPane1	= new JTabbedPane();
  private JPanel	setteiPanel1_1	= new JPanel();
  private JButton		noRenameBtn	= new JButton();
  private JLabel renbanIchiLbl	= new JLabel();
  private Choice	ichiChoice	= new Choice();
  private JCheckBox	sfxCbx	= new JCheckBox();
  private JLabel	jLabel1	= new JLabel();
  private JList		fList1	= new JList();
  private JList fList2	= new JList();
  private JList previewList1	= new JList();
  private JFileChooser	jFChooser	= new JFileChooser();
  private JOptionPane	msgOptionP	= new JOptionPane();

  /**
   * Holds every saved setting as strings; the settings dialog replaces this object with the one it
   * returns, and dataSave writes whatever it holds at that moment.
   */
  public OptionData opData = new OptionData();

  /**
   * Image viewer window kept for the frame's life; imgViewBtn disposes and rebuilds it, while list
   * selections only refresh its content through kousin.
   */
  private ImgView		imgV	= new ImgView("");
  /**
   * Frame position read from the settings file by dataLoad, clamped to the screen there, and
   * applied by the constructor.
   */
  public int wx;
  public int	wy;
  /**
   * Viewer location remembered from the old viewer just before imgViewBtn disposes it, so the new
   * one opens at the same spot.
   */
  private int		imgVLx	= -1;
  private int		imgVLy	= -1;

  /**
   * A relative path, so the settings file is read and written in the process's working directory.
   */
  public String	setteiFile	= "renmIni.adt";
  /**
   * Number of digits for the sequence number; the scroll bar listener sets it to 9 minus the bar's
   * value, so the initial 3 matches the bar value 6 set in jbInit.
   */
  private int		renbanKetasu	= 3;
  private boolean renbanErr	= false;
  private boolean sfxNoChangeBln	= true;
  private boolean sfxChangeBln	= false;
  private boolean string1Bln	= false;
  private boolean motoNameBln = false;
  private boolean dateBln = false;
  private boolean string2Bln	= false;
  private boolean noMakeOldBln	= false;
  private boolean makeOldBln	= true;
  private boolean toLowBln = false;
  private boolean toUpBln	= false;
  private boolean toLUnochengeBln	= true;
  /**
   * Path of the selected directory; every file path is built as dirName plus File.separator plus a
   * bare name from the lists.
   */
  private String dirName = "";
  private boolean dirSelected = false;
  /**
   * Bare names (no path) of the plain files in dirName not yet moved right; fList1 shows this
   * vector.
   */
  private Vector files1Vct = new Vector();
  /**
   * Names to rename, in sequence order: the entry at index i receives number start + i, so
   * reordering this vector changes which file gets which number.
   */
  private Vector files2Vct = new Vector();
  private Vector previewVct = new Vector();
  /**
   * Name fragments shared between makeNewPrefx, which fills them per file, and makeNewName, which
   * concatenates them; each keeps its last value until its checkbox listener resets it to "" on
   * uncheck.
   */
  private String moji1="";
  private String moto="";
  private String nitiji="";
  private String moji2="";
  /**
   * Position of the sequence number taken from ichiChoice: 0 at the end, 1 at the front, 2 after
   * text 1.
   */
  private int renbanItiIdx=0;
  private JTextField	kekkaTF	= new JTextField();
  private JButton	kiokuDlgBtn	= new JButton();
  private JButton	tojiruBtn	= new JButton();
  JButton	jButton1	= new JButton();
  Border	border17 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(165, 163, 151));
  JButton	imgViewBtn	= new JButton();


  //Construct the frame
  public MainFrame() {

    // Turns on window events so processWindowEvent below sees WINDOW_CLOSING even though no
    // WindowListener is registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {

      // Any exception while building the UI is only printed, so the frame still opens with
      // whatever was built.
      jbInit();

    } catch (Exception e) {

      e.printStackTrace();

    }
    // Must run after jbInit: it selects items in the Choice controls and sets checkboxes, which
    // must already exist and hold their items, and its screen clamp uses the frame size set there.
    dataLoad();

    // wx and wy come from the settings file, or are zero when it could not be read.
    setLocation(wx, wy);
    // The viewer starts 10 pixels right and 300 pixels below the frame's top-left corner.
    imgV.setLocation(getLocation().x+10,getLocation().y+300);
  }

  //Component initialization
  private void jbInit() throws Exception  {


     // The icon is loaded as a classpath resource next to this class.
     this.setIconImage(Toolkit.getDefaultToolkit().createImage(MainFrame.class.getResource("titlej.gif")));
    contentPane = (JPanel) this.getContentPane();

    border1 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(105,
101, 98), new Color(151, 145, 140));

    border2 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(124, 124, 124), new Color(178, 178, 178));
    border3 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(124, 124, 124), new Color(178, 178, 178));
    border4 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(124, 124, 124), new Color(178, 178, 178));
    border5 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(151, 145, 140));
    border6 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(151, 145, 140));

    border7 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(157, 154, 147));

    border8 = BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.gray, Color.white, new Color(105, 101, 98), new Color(151, 145, 140)), BorderFactory.createEmptyBorder(1, 1, 1, 1)), border8);
    border9 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(151, 145, 140));

    border10 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(151, 145, 140));
    border11 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(151, 145, 140));

    border12 = BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.white, new Color(124, 124, 124), new Color(178, 178, 178));
    border13 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140));

    border14 = new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140));

    border15 = new EtchedBorder(EtchedBorder.RAISED, Color.white,new Color(178, 178, 178));
    border16 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
    // Null layout: every component is placed by its own setBounds rectangle, so moving or resizing
    // a control means editing those numbers.
    contentPane.setLayout(null);
    this.getContentPane().setBackground(new Color(235, 215, 210));
    // 630 by 600; dataLoad clamps the saved position against this size, so it must be set before
    // dataLoad runs.
    this.setSize(new Dimension(630, 600));
    this.setTitle("あ！かわった for Java 1.6");
    jMenuFile.setText("ファイル");
    jMenuFileExit.setText("終了");
    jMenuFileExit.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {

        jMenuFileExit_actionPerformed(e);

      }

    });
    jMenuHelp.setText("ヘルプ");
    jMenuHelpAbout.setText("バージョン情報");
    jMenuHelpAbout.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {

        jMenuHelpAbout_actionPerformed(e);

      }

    });

   jFChooser.setBounds(new Rectangle(25, 20, 471, 260));
   // Only directories can be chosen; selectDirBtn lists the plain files inside the chosen one.
   jFChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    selectDirBtn.setBackground(SystemColor.control);
    selectDirBtn.setBounds(new Rectangle(10, 10, 130, 25));
    selectDirBtn.setToolTipText("リネームしたいファイルを含む ディレクトリ（フォルダ）を 選択します。");
    selectDirBtn.setMargin(new Insets(2, 4, 2, 4));
    selectDirBtn.setMnemonic('0');
    selectDirBtn.setText("ディレクトリの選択");
    selectDirBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e)
        {
          selectDirBtn_actionPerformed(e);
        }
    });


    selectedDirLbl.setBackground(Color.white);
    selectedDirLbl.setBorder(border1);
    selectedDirLbl.setOpaque(true);
    selectedDirLbl.setToolTipText("選択されたディレクトリのパスを表示します");
    selectedDirLbl.setBounds(new Rectangle(145, 10, 465, 25));


    dirListLbl.setBounds(new Rectangle(10, 47, 249, 22));
    dirListLbl.setOpaque(true);
    dirListLbl.setBackground(SystemColor.control);
    dirListLbl.setText("ディレクトリ内のファイル");
    dirListLbl.setHorizontalTextPosition(SwingConstants.CENTER);
    dirListLbl.setHorizontalAlignment(SwingConstants.CENTER);
    dirListLbl.setBorder(border13);


    rnmFileLbl.setBounds(new Rectangle(360, 47, 249, 22));
    rnmFileLbl.setOpaque(true);
    rnmFileLbl.setBackground(SystemColor.control);
      rnmFileLbl.setText("リネームするファイル");
      rnmFileLbl.setHorizontalTextPosition(SwingConstants.CENTER);
      rnmFileLbl.setHorizontalAlignment(SwingConstants.CENTER);
      rnmFileLbl.setBorder(border13);


    selectFileBtn.setBackground(SystemColor.control);
    selectFileBtn.setBounds(new Rectangle(265, 69, 81, 24));
    selectFileBtn.setToolTipText("選択したファイルを追加");
    selectFileBtn.setMargin(new Insets(2, 4, 2, 4));
    selectFileBtn.setText("追加  ＞");
    selectFileBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e)
        {
          selectFileBtn_actionPerformed(e);
        }
    });


    selectAllFilesBtn.setBackground(SystemColor.control);
    selectAllFilesBtn.setBounds(new Rectangle(265, 95, 81, 24));
    selectAllFilesBtn.setToolTipText("すべてのファイルを追加");
    selectAllFilesBtn.setMargin(new Insets(2, 4, 2, 4));
     selectAllFilesBtn.setText("すべて ＞＞");
    selectAllFilesBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e)
        {
          selectAllFilesBtn_actionPerformed(e);
        }
    });


    sfxBtn.setBackground(SystemColor.control);
    sfxBtn.setBounds(new Rectangle(225, 213, 52, 24));
    sfxBtn.setFont(new Font("Dialog", Font.PLAIN, 11));
    sfxBtn.setToolTipText("右に入力した拡張子をもつファイルだけを表示");
    sfxBtn.setMargin(new Insets(0, 0, 0, 0));
    sfxBtn.setText("絞り込み");
    sfxBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e)
        {
          sfxBtn_actionPerformed(e);
        }
    });


    // Disabled until sfxCbx is checked; its handler enables this field and the filter button
    // together.
    selectSfxTF.setEnabled(false);
    selectSfxTF.setHorizontalAlignment(SwingConstants.CENTER);
    selectSfxTF.setBounds(new Rectangle(148, 214, 44, 24));

    backFileBtn.setBackground(SystemColor.control);
    backFileBtn.setBounds(new Rectangle(271, 159, 84, 24));
    backFileBtn.setToolTipText("選択したファイルをもどす");
    backFileBtn.setMargin(new Insets(2, 4, 2, 4));
     backFileBtn.setText("＜  解除");
    backFileBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e)
        {
          backFileBtn_actionPerformed(e);
        }
    });


    backAllFilesBtn.setBackground(SystemColor.control);
    backAllFilesBtn.setBounds(new Rectangle(271, 185, 84, 24));
    backAllFilesBtn.setToolTipText("すべてのファイルを解除");
    backAllFilesBtn.setMargin(new Insets(2, 4, 2, 4));
    backAllFilesBtn.setText("＜＜  すべて");
    backAllFilesBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e)
        {
          backAllFilesBtn_actionPerformed(e);
        }
    });

    sortChoice.setBounds(new Rectangle(395, 214, 215, 24));
    sortChoice.addItemListener(new ItemListener() {

       public void itemStateChanged(ItemEvent e) {

          sortChoice_itemStateChanged(e);

       }

    });

    jScrollPane1.setBorder(border16);
    jScrollPane1.setBounds(new Rectangle(10, 67, 250, 143));

    fList1.setToolTipText("右の枠に移動したファイルをリネームします");
    // Non-contiguous multi-selection is allowed; selectFileBtn and backFileBtn adjust the indices
    // while removing them.
    fList1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Each selection change in the left list refreshes the image viewer with the highest
        // selected file.
        fList1.addListSelectionListener(new ListSelectionListener() {

           public void valueChanged(ListSelectionEvent e) {

                 fList1_valueChanged(e);

           }

        });

    jScrollPane2.setBounds(new Rectangle(360, 67, 250, 143));
    fList2.setToolTipText("このリスト内のファイルをリネームします");
    fList2.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);


   previewBtn.addActionListener(new ActionListener() {

       public void actionPerformed(ActionEvent e)
       {
         previewBtn_actionPerformed(e);
       }
   });
    jScrollPane3.setBounds(new Rectangle(360, 270, 250, 65));


    // Clears the now-stale preview when input method text in the start field changes.
    startNumTF.addInputMethodListener(new InputMethodListener() {

      public void inputMethodTextChanged(InputMethodEvent e) {

       startNumTF_inputMethodTextChanged(e);

      }

      public void caretPositionChanged(InputMethodEvent e) {
      }

   });

   // Both extension radio buttons share this item handler; within the group one click deselects
   // one button and selects the other, so it runs once for each and the last event sets the tab
   // title.
   sfxNoChangeRbtn.addItemListener(new ItemListener() {

      public void itemStateChanged(ItemEvent e) {

         sfxChange_itemStateChanged(e);

      }
   });

   changeSfxRbtn.addItemListener(new ItemListener() {

      public void itemStateChanged(ItemEvent e) {

         sfxChange_itemStateChanged(e);

      }
   });


    renbanMaeLbl.setBackground(new Color(235, 215, 210));
    renbanMaeLbl.setToolTipText("");

    // For clicks, these action events follow the item events, and the handler decides the title
    // from changeSfxRbtn alone, so the final state does not depend on the order of the item
    // events.
    sfxNoChangeRbtn.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e)
         {
           sfxChangeRB_actionPerformed(e);
         }
    });
    changeSfxRbtn.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent e)
         {
           sfxChangeRB_actionPerformed(e);
         }
    });

    makeNewDirRbtn.setOpaque(true);
    makeNewDirRbtn.setToolTipText("ｻﾌﾞﾃﾞｨﾚｸﾄﾘをつくってリネームしたファイルを新しくつくります");
    makeNewDirRbtn.setText("次のｻﾌﾞﾃﾞｨﾚｸﾄﾘ にﾘﾈｰﾑ");
    // A change listener rather than an item listener, so the subdirectory field follows the button
    // even when setOpData selects it in code.
    makeNewDirRbtn.addChangeListener(new ChangeListener() {

        public void stateChanged(ChangeEvent e)
        {
          makeNewDirRbtn_stateChanged(e);
        }
    });

    string1Cbx.setBackground(SystemColor.control);
    string1Cbx.setOpaque(true);

    motoNameCbx.setBackground(SystemColor.control);
    motoNameCbx.setOpaque(true);

    dateCbx.setBackground(SystemColor.control);
    dateCbx.setOpaque(true);

    string2Cbx.setBackground(SystemColor.control);
    string2Cbx.setOpaque(true);


    noMakeOldRBtn.setOpaque(true);
    noMakeOldRBtn.setToolTipText("同じディレクトリ内でリネームします");

    toLowRbtn.setOpaque(true);
    sfxNoChangeRbtn.setOpaque(true);
    changeSfxRbtn.setOpaque(true);
    numKetasuSBar.setBackground(new Color(200,180,200));

    previewBtn.setBackground(SystemColor.control);
    previewBtn.setOpaque(true);
    previewBtn.setToolTipText("このボタンでプレビューします");
    renbankaisiLbl.setBackground(SystemColor.control);
    renbankaisiLbl.setOpaque(true);
    ketasuLbl1.setBackground(SystemColor.control);
    ketasuLbl1.setOpaque(true);
    kekkaLbl.setBounds(new Rectangle(491, 439, 115, 23));
    kekkaLbl.setOpaque(true);
    kekkaLbl.setToolTipText("リネームが成功したファイル数を表示します");
    kekkaLbl.setBackground(SystemColor.control);
    kekkaLbl.setHorizontalTextPosition(SwingConstants.CENTER);
    kekkaLbl.setHorizontalAlignment(SwingConstants.CENTER);
    kekkaLbl.setBorder(border13);
    // Default subdirectory name; setOpData may replace it with the saved one.
    subDirTF.setText("new");
    subDirTF.setHorizontalAlignment(SwingConstants.CENTER);
    subDirTF.setBounds(new Rectangle(154, 34, 90, 22));
    previewList1.setToolTipText("このプレビューではエラーはわかりません");
    jTabbedPane1.setBounds(new Rectangle(9, 323, 459, 203));
    setteiPanel1.setLayout(null);
    setteiPanel2.setLayout(null);
    setteiPanel1_1.setBorder(border14);
    setteiPanel1_1.setBounds(new Rectangle(4, 4, 446, 166));
    setteiPanel1_1.setLayout(null);
    noRenameBtn.setBounds(new Rectangle(245, 138, 201, 24));
    noRenameBtn.setText("リネームしないで変更");
    noRenameBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e)
        {
          noRenameBtn_actionPerformed(e);
        }
    });


    renbanIchiLbl.setText("連番をつける位置");
    renbanIchiLbl.setBounds(new Rectangle(301, 110, 103, 26));
    ichiChoice.setVisible(true);
    ichiChoice.setBounds(new Rectangle(327, 136, 110, 22));
    sfxCbx.setBounds(new Rectangle(10, 215, 137, 22));
    // Toggling the filter checkbox reloads the full directory when the filter is off or empty.
    sfxCbx.addItemListener(new ItemListener() {

       public void itemStateChanged(ItemEvent e) {

          sfxCbx_itemStateChanged(e);

       }

    });

    sfxCbx.setText("次の拡張子だけを表示");
    sfxCbx.setOpaque(true);
    sfxCbx.setBackground(SystemColor.control);
    sfxCbx.setFont(new Font("Dialog", Font.PLAIN, 11));
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 10));
    jLabel1.setText("＞＞＞");
    jLabel1.setBounds(new Rectangle(193, 214, 31, 24));
    contentPane.setBackground(SystemColor.control);

    kekkaTF.setHorizontalAlignment(SwingConstants.CENTER);
    kekkaTF.setBounds(new Rectangle(492, 465, 113, 20));
   // Stays disabled until dateCbx is checked; the date separator only matters when the date is
   // part of the name.
   kugiriChoice.setEnabled(false);
    kiokuDlgBtn.setBounds(new Rectangle(491, 347, 114, 24));
    kiokuDlgBtn.setText("設定の記憶");
    kiokuDlgBtn.addActionListener(new ActionListener() {

       public void actionPerformed(ActionEvent e) {

         kiokuDlgBtn_actionPerformed(e);

       }

    });

    tojiruBtn.setBounds(new Rectangle(492, 496, 114, 25));
    tojiruBtn.setText("閉じる");
    imgViewBtn.setBounds(new Rectangle(275, 246, 71, 28));
    imgViewBtn.setContentAreaFilled(true);
    imgViewBtn.setMargin(new Insets(0, 0, 0, 0));
    imgViewBtn.setText("画像ビュー");
    imgViewBtn.addActionListener(new ActionListener() {

       public void actionPerformed(ActionEvent e)
       {
         imgViewBtn_actionPerformed(e);
       }
       });

    setteiPanel1_1.add(string2TF, null);
    setteiPanel1_1.add(hidukeChoice, null);
    setteiPanel1_1.add(motoNameCbx, null);
    setteiPanel1_1.add(dateCbx, null);
    setteiPanel1_1.add(string2Cbx, null);
    setteiPanel1_1.add(string1Cbx, null);
    setteiPanel1_1.add(string1TF, null);
    setteiPanel1_1.add(kugiriChoice, null);
    setteiPanel1_1.add(kugiriLbl, null);
    setteiPanel1_1.add(kugiri2Choice, null);
    setteiPanel1_1.add(renbanMaeLbl, null);
    setteiPanel1_1.add(startNumTF, null);
    setteiPanel1_1.add(renbankaisiLbl, null);
    setteiPanel1_1.add(ketasuLbl1, null);
    setteiPanel1_1.add(ketasuLbl2, null);
    setteiPanel1_1.add(numKetasuSBar, null);
    setteiPanel1_1.add(renbanIchiLbl, null);
    setteiPanel1_1.add(ichiChoice, null);
    // Tab order matters: index 1 is the case and extension tab whose title several handlers change
    // through setTitleAt(1, ...).
    jTabbedPane1.add("ファイル名設定", setteiPanel1);
    jTabbedPane1.add("大・小文字　拡張子", setteiPanel2);

    setteiPanel1.add(setteiPanel1_1, null);
    // Item indices 0, 1 and 2 map to no sort, name sort and modification-time sort in
    // sortChoice_itemStateChanged.
    sortChoice.add("  並べ替え　しない");
    sortChoice.add("  名前順で並べ替え");
    sortChoice.add("  更新日時で並べ替え");
    goBtn.addActionListener(new ActionListener() {

        public void actionPerformed(ActionEvent e)
       {
         goBtn_actionPerformed(e);
       }
    });


    string1Cbx.addItemListener(new ItemListener() {

       public void itemStateChanged(ItemEvent e) {

          string1Cbx_itemStateChanged(e);

       }

    });


    motoNameCbx.addItemListener(new ItemListener() {

       public void itemStateChanged(ItemEvent e) {

         motoNameCbx_itemStateChanged(e);

       }

    });

    dateCbx.addItemListener(new ItemListener() {

       public void itemStateChanged(ItemEvent e) {

         dateCbx_itemStateChanged(e);

       }

    });

    string2Cbx.addItemListener(new ItemListener() {

       public void itemStateChanged(ItemEvent e) {

         string2Cbx_itemStateChanged(e);

       }

    });

   // Registered before the setValues call below, so that call already fires this listener and sets
   // renbanKetasu and the digit label.
   numKetasuSBar.addAdjustmentListener(new AdjustmentListener() {

       public void adjustmentValueChanged(AdjustmentEvent e)
       {
         numKetasuSBar_adjustmentValueChanged(e);
       }

   });

    tojiruBtn.addActionListener(new ActionListener() {

       public void actionPerformed(ActionEvent e) {

         tojiruBtn_actionPerformed(e);

       }

    });

    goBtn.setBackground(SystemColor.control);
    goBtn.setBounds(new Rectangle(491, 381, 115, 54));
    goBtn.setFont(new Font("Dialog", Font.PLAIN, 16));
    goBtn.setForeground(new Color(0, 0, 190));
    goBtn.setToolTipText("ファイル名を変更します。");
    goBtn.setMargin(new Insets(2, 4, 2, 4));
    goBtn.setText("リネーム実行");
    previewBtn.setBounds(new Rectangle(360, 245, 80, 22));
    previewBtn.setMargin(new Insets(2, 4, 2, 4));
    previewBtn.setText("プレビュー");
    string1Cbx.setText("文　字　１");
    string1Cbx.setBounds(new Rectangle(10, 5, 85, 22));
    string1TF.setToolTipText("省略可");
    string1TF.setMargin(new Insets(0, 5, 0, 0));
    string1TF.setBounds(new Rectangle(100, 5, 170, 22));
    string1TF.setEnabled(false);
    motoNameCbx.setBounds(new Rectangle(10, 35, 85, 22));
    motoNameCbx.setText("もとの名前");
    dateCbx.setBounds(new Rectangle(10, 65, 85, 22));
    dateCbx.setText("更新日時");
    hidukeChoice.setBounds(new Rectangle(100, 65, 170, 22));
    // The five indices 0 to 4 match the cases of the date switch in makeNewPrefx and the range
    // check in setOpData.
    hidukeChoice.add("年_4ｹﾀ，月，日");
    hidukeChoice.add("年_2ｹﾀ，月，日");
    hidukeChoice.add("年_4ｹﾀ，月，日，時，分");
    hidukeChoice.add("年_2ｹﾀ，月，日，時，分");
    hidukeChoice.add("月，日，時，分");
    hidukeChoice.setEnabled(false);
    kugiriLbl.setText("区切り");
    kugiriLbl.setBounds(new Rectangle(113, 90, 40, 22));
    kugiriLbl.setEnabled(true);
    kugiriChoice.setBounds(new Rectangle(160, 90, 110, 22));
    // Indices 0, 1 and 2 map to no separator, "-" and "_" in makeNewPrefx.
    kugiriChoice.add("（なし）");
    kugiriChoice.add("\"-\"（ﾊｲﾌﾝ）");
    kugiriChoice.add("\"_\"（ｱﾝﾀﾞｰﾊﾞｰ）");
    kugiriChoice.setVisible(true);
    string2Cbx.setBounds(new Rectangle(10, 125, 85, 22));
    string2Cbx.setText("文　字　２");
    string2TF.setToolTipText("省略可");
    string2TF.setMargin(new Insets(0, 5, 0, 0));
    string2TF.setBounds(new Rectangle(100, 125, 170, 22));
    string2TF.setEnabled(false);
    renbanMaeLbl.setBounds(new Rectangle(305, 4, 89, 22));
    renbanMaeLbl.setText("連番との区切り");
    kugiri2Choice.setBounds(new Rectangle(327, 26, 108, 22));
    // getKugiri2 takes the second character of the selected item's text, so items 1 and 2 must
    // keep the separator right after the leading quote mark.
    kugiri2Choice.add("（なし）");
    kugiri2Choice.add("\"-\"(ﾊｲﾌﾝ)");
    kugiri2Choice.add("\"_\"(ｱﾝﾀﾞｰﾊﾞｰ)");
    renbankaisiLbl.setText("連番開始値");
    renbankaisiLbl.setBounds(new Rectangle(305, 54, 60, 22));
    startNumTF.setText("1");
    startNumTF.setHorizontalAlignment(SwingConstants.CENTER);
    startNumTF.setBounds(new Rectangle(369, 54, 40, 22));
    ketasuLbl1.setText("ケタ数");
    ketasuLbl1.setBounds(new Rectangle(304, 86, 40, 22));
    // Starts at "3" to match renbanKetasu; makeNewName reads the digit count from this label's
    // text.
    ketasuLbl2.setText("3");
    ketasuLbl2.setHorizontalAlignment(SwingConstants.CENTER);
    ketasuLbl2.setBounds(new Rectangle(369, 85, 30, 22));
    ketasuLbl2.setBackground(Color.white);
    ketasuLbl2.setOpaque(true);
    ketasuLbl2.setBorder(border12);
    numKetasuSBar.setBounds(new Rectangle(400, 85, 15, 22));
    // Value 6, extent 0, range 1 to 8; the listener turns value v into 9 - v digits, so the bar
    // gives 8 digits at value 1 down to 1 digit at value 8.
    numKetasuSBar.setValues(6, 0, 1, 8);

    numKetasuSBar.setVisible(true);
    jPanel2.setBorder(border6);
    jPanel2.setBounds(new Rectangle(6, 78, 440, 55));
    jPanel2.setLayout(null);

    sfxCbxGrp.add(sfxNoChangeRbtn);
    sfxNoChangeRbtn.setBounds(new Rectangle(14, 17, 149, 22));
    sfxNoChangeRbtn.setText("拡張子を変更しない");
    sfxCbxGrp.add(changeSfxRbtn);
    changeSfxRbtn.setBounds(new Rectangle(205, 18, 147, 22));
    changeSfxRbtn.setText("次の拡張子に変更する");
    komeLbl.setText("＊．");
    komeLbl.setBounds(new Rectangle(360, 19, 25, 21));
    changeSfxTF.setHorizontalAlignment(SwingConstants.CENTER);
    changeSfxTF.setBounds(new Rectangle(385, 16, 45, 22));
    jPanel3.setBorder(border9);
    jPanel3.setBounds(new Rectangle(9, 247, 257, 65));
    jPanel3.setLayout(null);
    noMakeOldRBtn.setText("新しい名前で 古い名前を上書きする");
    copyCbxGrp.add(noMakeOldRBtn);
    noMakeOldRBtn.setBounds(new Rectangle(5, 10, 227, 22));
    copyCbxGrp.add(makeNewDirRbtn);
    makeNewDirRbtn.setBounds(new Rectangle(5, 34, 150, 22));
    jPanel4.setBorder(border11);
    jPanel4.setBounds(new Rectangle(6, 7, 439, 60));
    jPanel4.setLayout(null);
    // These three buttons are built fresh here; the button group and jPanel4 hold these new
    // instances.
    toLowRbtn = new JRadioButton("すべて小文字", false);
    toLtoUCbxGrp.add(toLowRbtn);
    toLowRbtn.setBounds(new Rectangle(240, 10, 101, 22));
    toUpRbtn = new JRadioButton("すべて大文字", false);
    toLtoUCbxGrp.add(toUpRbtn);
    toUpRbtn.setBounds(new Rectangle(240, 34, 100, 22));
    lowUpNoChangeRbtn = new JRadioButton("大文字・小文字は変更しない", true);
    toLtoUCbxGrp.add(lowUpNoChangeRbtn);
    lowUpNoChangeRbtn.setBounds(new Rectangle(14, 10, 188, 22));
    jMenuFile.add(jMenuFileExit);
    jMenuHelp.add(jMenuHelpAbout);
    jMenuBar1.add(jMenuFile);
    jMenuBar1.add(jMenuHelp);
    this.setJMenuBar(jMenuBar1);
    contentPane.add(selectDirBtn, null);
    contentPane.add(selectedDirLbl, null);
    contentPane.add(backFileBtn, null);
    contentPane.add(backAllFilesBtn, null);
    contentPane.add(jScrollPane3, null);
    jScrollPane3.getViewport().add(previewList1, null);
    contentPane.add(jScrollPane2, null);
    jScrollPane2.getViewport().add(fList2, null);
    contentPane.add(jScrollPane1, null);
    jScrollPane1.getViewport().add(fList1, null);
    contentPane.add(sortChoice, null);
    contentPane.add(jPanel3, null);
    jPanel4.add(toLowRbtn, null);
    jPanel4.add(lowUpNoChangeRbtn, null);
    jPanel4.add(toUpRbtn, null);
    setteiPanel2.add(jPanel2, null);
    setteiPanel2.add(jPanel4, null);
    jPanel3.add(noMakeOldRBtn, null);
    jPanel3.add(makeNewDirRbtn, null);

    jPanel3.add(subDirTF, null);
    contentPane.add(jTabbedPane1, null);
    jPanel2.add(sfxNoChangeRbtn, null);
    jPanel2.add(changeSfxRbtn, null);
    jPanel2.add(komeLbl, null);
    jPanel2.add(changeSfxTF, null);
    setteiPanel2.add(noRenameBtn, null);
    // Index 0 puts the number last, 1 first and 2 after text 1, matching the switch in
    // makeNewName.
    ichiChoice.add("最後");
    ichiChoice.add("先頭");
    ichiChoice.add("「文字１」の後");
    contentPane.add(selectSfxTF, null);
    contentPane.add(dirListLbl, null);
    contentPane.add(rnmFileLbl, null);
    contentPane.add(previewBtn, null);
    contentPane.add(selectAllFilesBtn, null);
    contentPane.add(selectFileBtn, null);
    contentPane.add(sfxCbx, null);
    contentPane.add(sfxBtn, null);
    contentPane.add(jLabel1, null);
    contentPane.add(kekkaTF, null);
    contentPane.add(kekkaLbl, null);
    contentPane.add(goBtn, null);
    contentPane.add(kiokuDlgBtn, null);
    contentPane.add(tojiruBtn, null);
    contentPane.add(imgViewBtn, null);
  }

  //File | Exit action performed
  public void jMenuFileExit_actionPerformed(ActionEvent e) {

     // Resets the settings path, then saves opData as last filled by checkOpData plus the current
     // window position; control changes made since the last checkOpData call are not written.
     setteiFile = "renmIni.adt";
       dataSave();
     System.exit(0);

  }
  //Help | About action performed
  public void jMenuHelpAbout_actionPerformed(ActionEvent e) {

     JOptionPane.showMessageDialog(
                      this,
                     "あ！かわった for Java\n\n"
                        + "バージョン　：\t　1.614\n\n"
                        + "ＳＤＫ　：\t　1.42_05\n\n"
                        + "著作権者　：\t　Taro Yamada\n\n"
                        + "その他，詳細及び連絡方法は\n"
                        + "同梱の ReadMe.txt をご覧ください。");

  }

  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {

    // The default handling runs first; on a close request the same save-and-exit path as the menu
    // item runs.
    super.processWindowEvent(e);

    if (e.getID() == WindowEvent.WINDOW_CLOSING) {

      jMenuFileExit_actionPerformed(null);

    }

  }

  void selectDirBtn_actionPerformed(ActionEvent e)
  {

     // Lists, preview and result fields are cleared before the dialog result is checked, so
     // cancelling still empties the right list and relists the previous directory.
     int status = jFChooser.showDialog(this, null);
       kekkaTF.setText("");
       kekkaLbl.setText("");
       files1Vct.clear();
       files2Vct.clear();
       previewVct.clear();
       fList2.setListData(files2Vct);
       previewList1.setListData(previewVct);


       if (status == JFileChooser.APPROVE_OPTION) {

           File src = jFChooser.getSelectedFile();
           if (src != null ) {

              // Replaces dirName only on approval; after a cancel the listing below uses the
              // directory already held.
              dirName = src.getPath();
              selectedDirLbl.setText(dirName);
              selectedDirLbl.setToolTipText(dirName);

           }


         }

           // filesInDir appends, which is why files1Vct was cleared above.
           if (dirName != "") {       filesInDir(dirName);   }




  }

  void selectFileBtn_actionPerformed(ActionEvent e)
  {
    int lastSelectIndex;
    int multiNum;
    // getSelectedIndices returns ascending indices; each removal shifts later entries left by one,
    // so the k-th selected index minus k is its current position. Example: selecting 1, 3 and 4 in
    // a, b, c, d, e removes index 1 (b), then 3-1=2 (d), then 4-2=2 (e), leaving a, c.
    int selectedID[] = fList1.getSelectedIndices();
    // Position the item after the last removed one lands on. Example: selecting 1 and 3 in a, b,
    // c, d, e gives 3-2+1=2, which is e in the remaining a, c, e; an index past the end selects
    // nothing.
    lastSelectIndex = fList1.getMaxSelectionIndex()-selectedID.length+1;

    for(multiNum = 0; multiNum < selectedID.length; multiNum++){
      files2Vct.addElement(files1Vct.elementAt(selectedID[multiNum]-multiNum));
      files1Vct.removeElementAt(selectedID[multiNum]-multiNum);
    }

    fList2.setListData(files2Vct);
    fList1.setListData(files1Vct);
    // Moving the selection forward lets repeated presses add successive files.
    fList1.setSelectedIndex(lastSelectIndex);
       kekkaLbl.setText("");
       kekkaTF.setText("");
  }

  void selectAllFilesBtn_actionPerformed(ActionEvent e)
  {

    int multiNum;

    // Appended in the left list's current order after any names already on the right, which fixes
    // their sequence numbers.
    for(multiNum = 0; multiNum < files1Vct.size(); multiNum++){

      files2Vct.addElement(files1Vct.elementAt(multiNum));

    }
    files1Vct.clear();
    fList2.setListData(files2Vct);
    fList1.setListData(files1Vct);

       kekkaLbl.setText("");
       kekkaTF.setText("");
  }

  void backFileBtn_actionPerformed(ActionEvent e)
  {
    int lastSelectIndex;
    int multiNum;
    int selectedID[] = fList2.getSelectedIndices();
    lastSelectIndex = fList2.getMaxSelectionIndex()-selectedID.length+1;

    // Same index correction as in selectFileBtn; returned names go to the end of the left list,
    // not back to their old positions.
    for(multiNum = 0; multiNum < selectedID.length; multiNum++){
      files1Vct.addElement(files2Vct.elementAt(selectedID[multiNum]-multiNum));
      files2Vct.removeElementAt(selectedID[multiNum]-multiNum);
    }

    fList2.setListData(files2Vct);
    fList1.setListData(files1Vct);
    fList2.setSelectedIndex(lastSelectIndex);
       kekkaLbl.setText("");
       kekkaTF.setText("");
  }

  void backAllFilesBtn_actionPerformed(ActionEvent e)
  {

    int multiNum;

    for(multiNum = 0; multiNum < files2Vct.size(); multiNum++){
      files1Vct.addElement(files2Vct.elementAt(multiNum));
    }

    files2Vct.clear();
    fList2.setListData(files2Vct);
    fList1.setListData(files1Vct);


       kekkaLbl.setText("");
       kekkaTF.setText("");
  }

  void sfxCbx_itemStateChanged(ItemEvent e)
  {
    // Unchecking the filter, or checking it with an empty extension, reloads the whole directory,
    // and listCheck then drops names already moved right so none appears twice.
    if ( !sfxCbx.isSelected() || selectSfxTF.getText().equals("") ){
       files1Vct.clear();
       filesInDir(dirName);
       listCheck();
    }

    selectSfxTF.setEnabled(sfxCbx.isSelected());
    sfxBtn.setEnabled(sfxCbx.isSelected());

    //
    // リネームしたい拡張子のファイルを表示させる（表示用のみの機能）
    //
  }

  void sfxBtn_actionPerformed(ActionEvent e)
  {
    // Filters the left list as it stands, so a second filter narrows the already filtered list;
    // clearing the checkbox reloads it in full.
    if (!selectSfxTF.getText().equals("")) { sfxList(selectSfxTF.getText()); }

       kekkaLbl.setText("");
       kekkaTF.setText("");
  }

  void makeNewDirRbtn_stateChanged(ChangeEvent e)
  {
      subDirTF.setEnabled(makeNewDirRbtn.isSelected());
  }

  void previewBtn_actionPerformed(ActionEvent e)
  {
    // The preview is emptied first, so any error path below leaves it empty.
    int flsNum = files2Vct.size();
    previewVct.clear();
    previewList1.setListData(previewVct);
    int startNumInt=1;

    if (flsNum > 0 ) {

       try{
            // A bad start value shows a message but keeps startNumInt at 1 for the digit check;
            // the loop below parses again and stops on the same error.
            startNumInt = Integer.parseInt(startNumTF.getText());
       }catch( NumberFormatException ee ){

              msgOptionP.showMessageDialog(
                                 this,
                              "連番開始値が適切な数値ではありません。");

       }


       // The last number must fit in the chosen digits. Example: start 1 with 120 files gives 120,
       // three characters, which fits 3 digits; 1000 files would need 4. A minus sign counts as a
       // character.
       if (renbanKetasu
           >=
          (("" + (startNumInt + files2Vct.size() - 1)).length())

       ){


           int fli;
            for (fli=0; fli < flsNum; fli++){
             String str3;

           try{
                // Re-parsed per file; a failure stops the loop, and names built so far are still
                // shown.
                startNumInt = Integer.parseInt(startNumTF.getText());
            } catch( NumberFormatException ee ){

                   msgOptionP.showMessageDialog(
                               this,
                            "［連番開始値］が設定されていないか，値が不正です。");
                      break;
            }
             // Only computes names; no file is touched, and name clashes or rename failures are
             // not detected here.
             str3 = makeNewName(fli);
             previewVct.add(str3);
            }

           previewList1.setListData(previewVct);

         }else{

                 msgOptionP.showMessageDialog(
                                this,
                             "このケタ数ではすべてのファイルに連番をつけることができません。\n" +
                             "ケタ数を増やしてください。");


         }

      }else{

             msgOptionP.showMessageDialog(
                                this,
                            "変換元のファイルが選ばれていません。");

      }

       kekkaLbl.setText("");
       kekkaTF.setText("");
  }

  void goBtn_actionPerformed(ActionEvent e)
  {
    String str1 = "", str2 = "";
    int renbanOKcount = 0;
    int startNumInt=1;
    File msfl = new File(dirName);
    int fli;
    File srcFile = new File(dirName);
    File destFile = new File(dirName);
    int flsNum = files2Vct.size();
    // All three start at NO, so when the user declines neither branch in the loop acts, the count
    // stays 0, and the lists are still cleared and relisted afterwards.
    int decision = JOptionPane.NO_OPTION;
    int subDirFlg = JOptionPane.NO_OPTION;
    int fnameFlg = JOptionPane.NO_OPTION;
    String destDirName = subDirTF.getText();
    String warningMsg = "";
       kekkaLbl.setText("");
       kekkaTF.setText("");


    // Case or extension conversion also changes the names, so the confirmation text warns about it
    // when either is active.
    if ( !lowUpNoChangeRbtn.isSelected() || !sfxNoChangeRbtn.isSelected() ) {

       warningMsg = "※ 「大・小文字」または「拡張子」の変更が設定されています。 ※\n\n";

       }


    if (flsNum > 0 ) {




       try{
            startNumInt = Integer.parseInt(startNumTF.getText());
       }catch( NumberFormatException ee ){

              msgOptionP.showMessageDialog(
                                 this,
                              "連番開始値が適切な数値ではありません。");

       }




     // Same digit rule as in the preview, checked again because settings may have changed since
     // the preview.
     if (renbanKetasu
           >=
          (("" + (startNumInt + files2Vct.size() - 1)).length())

       ){

          // Subdirectory mode copies files, leaving originals untouched; the other mode renames in
          // place and cannot be undone.
          if(makeNewDirRbtn.isSelected()) {
                 decision = msgOptionP.showConfirmDialog(
                                 this,
                                 "指定のサブディレクトリをつくりファイルを書き込みます。\n" +
                                 "すでにその名前のサブディレクトリがあり，その中にファイルがある場合，\n" +
                                 "今から作成する新しいファイル名と同じものがある場合はエラーとなります。\n\n"+
                                 warningMsg+
                                 "リネームを実行しますか？",
                                 "確　認",
                                 JOptionPane.YES_NO_OPTION,
                                 JOptionPane.QUESTION_MESSAGE);

                    if (decision == JOptionPane.YES_OPTION) { subDirFlg = JOptionPane.YES_OPTION; } else { subDirFlg = JOptionPane.NO_OPTION; }

          }else{
                decision = msgOptionP.showConfirmDialog(
                                this,
                                "新しい名前を古い名前に上書きします。\n" +
                                "これを実行するとファイル名をもとにもどせません。\n\n"+
                                 warningMsg+
                                "リネームを実行しますか？",
                                "確　認",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE);

                if (decision == JOptionPane.YES_OPTION) { fnameFlg = JOptionPane.YES_OPTION; } else { fnameFlg = JOptionPane.NO_OPTION; }

          }



            for (fli=0; fli < flsNum; fli++){



           try{
                // Parsed once per file so a start value edited during the loop's dialogs is still
                // validated; a failure stops the remaining files.
                startNumInt = Integer.parseInt(startNumTF.getText());
            } catch( NumberFormatException ee ){

                   msgOptionP.showMessageDialog(
                               this,
                            "［連番開始値］が設定されていないか，値が不正です。");
                      break;
            }
             // makeNewName returns a bare name; below it becomes a full path in the target
             // directory.
             str1 = makeNewName(fli);
             str2 = dirName + File.separator + files2Vct.elementAt(fli);


             if(makeNewDirRbtn.isSelected()){

        	     if(subDirFlg == JOptionPane.YES_OPTION) {

                         // mkdir runs for every file and its result is ignored; an existing
                         // directory is simply reused.
                         msfl = new File(dirName + File.separator + destDirName);
                         msfl.mkdir();

                         str1 = dirName + File.separator + destDirName + File.separator + str1;
                         msfl = new File(str1);

                         // An existing target stops the whole batch; files already copied stay,
                         // and the count shows how many.
                         if (msfl.exists()) {

                          JOptionPane.showMessageDialog(
                                             this,
                                             "指定のｻﾌﾞﾃﾞｨﾚｸﾄﾘの中に新しくつくるファイル名と同じものがあります。\n\n" +
                                             "リネームを中止します。\n\n" +
                                             "（名前の重複が生じる以前のファイルはリネームしました）");
                               break;

                          }else if(fCopy(str2, str1) == false ){

                                   break;

                          }

                renbanOKcount++;

                }


             }else{

                    if(fnameFlg == JOptionPane.YES_OPTION) {

                             str1 = dirName + File.separator + str1;
                             srcFile = new File(str2);
                             destFile = new File(str1);

                        // A target that is the same file as the source is allowed, which covers a
                        // name that is unchanged or differs only in case on a case-insensitive
                        // file system.
                        if(destFile.exists() && !isSameFl(srcFile, destFile)){

                                 JOptionPane.showMessageDialog(
                                          this,
                                          "新しくつくるファイル名と同じものがあります。\n\n" +
                                          "リネームを中止します。\n\n" +
                                          "（名前の重複が生じる以前のファイルはリネームしました）");
                                 break;

                        }else if(fnameFlg==JOptionPane.YES_OPTION){

                                 // renameTo reports failure only through its return value, so the
                                 // batch stops with a generic message.
                                 if(!srcFile.renameTo(destFile)){

                                       JOptionPane.showMessageDialog(
                                                      this,
                       "ファイルのリネームに失敗しました。\n\n" +
                       "ファイルが書き換え不能 （読みとり専用など） か\n" +
                       "ファイル名に使用できない文字を設定した可能性があります。");
                       break;

                                 }

                                 renbanOKcount++;

                           }

                    }



              }


            }



           // After renaming, the stored names no longer match the disk, so all lists are emptied
           // before relisting.
           files1Vct.clear();
           files2Vct.clear();
           previewVct.clear();
           fList1.setListData(files1Vct);
           fList2.setListData(files2Vct);
           previewList1.setListData(previewVct);


          if (makeNewDirRbtn.isSelected() && subDirFlg == JOptionPane.YES_OPTION) {


               // checkOpData runs before dirName moves into the subdirectory, so the saved
               // directory stays the parent.
               checkOpData();
               dataSave();

                // The view switches to the subdirectory so the new copies are listed; a further
                // run from here would create its subdirectory inside this one.
                dirName = dirName + File.separator + destDirName;
                selectedDirLbl.setText(dirName);
                selectedDirLbl.setToolTipText(dirName);

              filesInDir(dirName);

            }else{

               // No checkOpData here, so opData keeps what it held before this run.
               dataSave();
             filesInDir(dirName);

            }


              kekkaLbl.setText("リネーム数");
              kekkaTF.setText(""+renbanOKcount);




        }else{

               msgOptionP.showMessageDialog(
                                  this,
                               "このケタ数ではすべてのファイルに連番をつけることができません。\n\n" +
                               "ケタ数を増やしてください。");


           }

          }else{

                    msgOptionP.showMessageDialog(
                                        this,
                                     "変換元のファイルが選ばれていません。");

      }

  }

  /**
   * Builds the new bare name for files2Vct entry ii. Example: text 1 "img", original name "photo",
   * no date, no text 2, separator "_", number 1 with 3 digits and extension "jpg" give
   * "imgphoto_001.jpg" at the end, "001_imgphoto.jpg" at the front and "img_001_photo.jpg" after
   * text 1.
   */
  String makeNewName(int ii)
  {

    String retStr = "";
    int startNumInt=1;
    String kugiri2 = "";
    String cStr="";
    String curPfx, curSfx;
    String numChr;
    int ketasu;


    kugiri2 = getKugiri2();
    cStr = files2Vct.elementAt(ii).toString();
    curPfx = whatPfx(cStr);
    curSfx = whatSfx(cStr);
    // Refreshes the shared fragment fields from the current controls and this file's modification
    // time before they are concatenated.
    makeNewPrefx(curPfx, (dirName + File.separator + cStr), files2Vct.size());

    try{
         startNumInt = Integer.parseInt(startNumTF.getText());
    }catch( NumberFormatException ee ){

           msgOptionP.showMessageDialog(
                              this,
                           "連番開始値が適切な数値ではありません。");

    }

    // The digit count comes from the label text, which the scroll bar listener and setOpData keep
    // equal to renbanKetasu.
    ketasu = Integer.parseInt(ketasuLbl2.getText());
    // Entry ii gets number start + ii. Example: start 1, ii 4, 3 digits gives "005".
    numChr = formatInt(ii + startNumInt, ketasu );
    // Replaced by the target field's text when extension change is on, otherwise kept.
    curSfx = changeSfx( curSfx );

    renbanItiIdx = ichiChoice.getSelectedIndex();

    switch( renbanItiIdx ){  // 連番の位置

            case 0 :

                   retStr = moji1 + moto + nitiji + moji2 + kugiri2 + numChr + "." + curSfx;
                   break;
            case 1 :

                   retStr = numChr + kugiri2 + moji1 + moto + nitiji + moji2 + "." + curSfx ;
                   break;
            case 2 :

                   // The number separator appears on both sides of the number when it follows text
                   // 1.
                   retStr = moji1 + kugiri2 + numChr + kugiri2 + moto + nitiji + moji2 + "." + curSfx ;
                   break;
            default:

                   retStr = moji1 + moto + nitiji + moji2 + kugiri2 + numChr + "." +  curSfx;
                   break;
    }

    // Case conversion applies to the whole name, extension included.
    retStr = toLowUp(retStr);   // 大きい文字・小さい文字

    return retStr;
  }

  /**
   * Fills moji1, moto, nitiji and moji2 for one file; a fragment whose checkbox is off keeps the
   * value it already has, which the checkbox listeners reset to "" on uncheck.
   */
  void makeNewPrefx(String curPrefx,String fImport, int nNumber)
  {
    File wFl = new File(fImport);
    Date updateDate = new Date();
    Calendar calDate = Calendar.getInstance();
    String nichijiKugiri = "";
    String yearP;
    String dstr;
    String getuStr =   "" ;
    String hiStr =   "" ;
    String jiStr =   "" ;
    String hunStr = "";

      // File.lastModified returns 0 for a missing file, which yields the epoch in the default time
      // zone.
      updateDate.setTime(wFl.lastModified());
      calDate.setTime(updateDate);
      yearP =  "" + calDate.get(Calendar.YEAR);
      // Drops the first two characters, so a four-digit year gives its last two digits.
      dstr = yearP.substring(2);   // 短い形式の年
      // Calendar months start at 0, hence the +1; each part is padded to two digits.
      getuStr = formatInt(calDate.get(Calendar.MONTH)+1, 2 );
      hiStr = formatInt(calDate.get(Calendar.DAY_OF_MONTH), 2 );
      jiStr = formatInt(calDate.get(Calendar.HOUR_OF_DAY), 2 );
      hunStr = formatInt(calDate.get(Calendar.MINUTE), 2 );

            if (string1Cbx.isSelected()){   // もじ１
                // Read on each call, so edits in the text field after checking the box take
                // effect.
                moji1 = string1TF.getText();
            }

            if (motoNameCbx.isSelected()){   // もとのなまえ
                moto = curPrefx;
            }

            if (dateCbx.isSelected()) {

                   // A separator index outside 0 to 2 leaves nichijiKugiri empty.
                   switch( kugiriChoice.getSelectedIndex() ) {

                           case 0:
                                 nichijiKugiri =  "";
                                 break;
                           case 1:
                                 nichijiKugiri =  "-";
                                 break;
                            case 2:
                                 nichijiKugiri =  "_";
                                 break;
                            default:
                                 break;
                   }

                   switch( hidukeChoice.getSelectedIndex() ) {

                            case 0:   // 年_4ケタ，月，日
                                   nitiji =  yearP + nichijiKugiri + getuStr + nichijiKugiri + hiStr;
                                   break;
                            case 1:   // 年_2ケタ，月，日
                                   nitiji =  dstr + nichijiKugiri + getuStr + nichijiKugiri + hiStr;
                                   break;
                            case 2: // 年_4ケタ，月，日，時，分
                                   nitiji =  yearP + nichijiKugiri + getuStr + nichijiKugiri + hiStr + nichijiKugiri + jiStr + nichijiKugiri + hunStr;
                                   break;
                            case 3:     // 年_2ケタ，月，日，時，分
                                   nitiji =  dstr + nichijiKugiri + getuStr + nichijiKugiri + hiStr + nichijiKugiri + jiStr + nichijiKugiri + hunStr;
                                   break;
                            case 4:    // 月，日，時，分
                                   // Example: month 3, day 9, hour 7, minute 5 with "_" gives
                                   // "03_09_07_05".
                                   nitiji =  getuStr + nichijiKugiri + hiStr + nichijiKugiri + jiStr + nichijiKugiri + hunStr;
                                   break;
                            default:
                                 break;
                   }

                }

            if (string2Cbx.isSelected()){   // もじ２
                moji2 = string2TF.getText();
            }

           if ((""+nNumber).length() > 0) {

                renbanErr = false;

           }else{

                renbanErr = true;
           }

  }


  /**
   * Same flow as goBtn, but the new name is the old one with only the extension change and case
   * conversion applied, so there is no number and no digit check.
   */
  void noRenameBtn_actionPerformed(ActionEvent e)
  {
    String str1 = "", str2 = "";
    int renbanOKcount = 0;
    File msfl = new File(dirName);
    int fli;

    File srcFile = new File(dirName);
    File destFile = new File(dirName);
    int flsNum = files2Vct.size();
    int decision = JOptionPane.NO_OPTION;
    int subDirFlg = JOptionPane.NO_OPTION;
    int fnameFlg = JOptionPane.NO_OPTION;
    String destDirName = subDirTF.getText();
    String cStr1="";

    kekkaLbl.setText("");
    kekkaTF.setText("");

    if (flsNum > 0 ) {

          if(makeNewDirRbtn.isSelected()) {
                 decision = msgOptionP.showConfirmDialog(
                                 this,
                                 "指定のサブディレクトリをつくりファイルを書き込みます。\n" +
                                 "すでにその名前のサブディレクトリがあり，その中にファイルがある場合，\n" +
                                 "今から作成する新しいファイル名と同じものがある場合はエラーとなります。\n\n"+
                                 "リネームを実行しますか？",
                                 "確　認",
                                 JOptionPane.YES_NO_OPTION,
                                 JOptionPane.QUESTION_MESSAGE);

                    if (decision == JOptionPane.YES_OPTION) { subDirFlg = JOptionPane.YES_OPTION; } else { subDirFlg = JOptionPane.NO_OPTION; }

          }else{
                decision = msgOptionP.showConfirmDialog(
                                this,
                                "新しい名前を古い名前に上書きします。\n" +
                                "これを実行するとファイル名をもとにもどせません。\n\n"+
                                 "リネームを実行しますか？",
                                "確　認",
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE);

                if (decision == JOptionPane.YES_OPTION) { fnameFlg = JOptionPane.YES_OPTION; } else { fnameFlg = JOptionPane.NO_OPTION; }

          }

            for (fli=0; fli < flsNum; fli++){

             if (changeSfxRbtn.isSelected()==true) {

                if ( changeSfxTF.getText().equals("") ) {

                  // An empty target extension removes the extension. Example: "Photo.JPG" becomes
                  // "Photo"; with target "png" it becomes "Photo.png", and "photo.png" with
                  // lowercase selected.
                  cStr1 = whatPfx(files2Vct.elementAt(fli).toString());

                } else {

                  cStr1 = whatPfx(files2Vct.elementAt(fli).toString()) + "." + changeSfxTF.getText();

                }

            }else{
                  // Without extension change the full old name is kept; toLowUp below may still
                  // change its case.
                  cStr1 =  files2Vct.elementAt(fli).toString() ;
            }


             str1 = toLowUp(cStr1);
             str2 = dirName + File.separator + files2Vct.elementAt(fli);


            if(makeNewDirRbtn.isSelected()){

        	     if(subDirFlg == JOptionPane.YES_OPTION) {

                         msfl = new File(dirName + File.separator + destDirName);
                         msfl.mkdir();
                         str1 = dirName + File.separator + destDirName + File.separator + str1;
                         msfl = new File(str1);

                         if (msfl.exists()) {

                          JOptionPane.showMessageDialog(
                                             this,
                                             "指定のｻﾌﾞﾃﾞｨﾚｸﾄﾘの中に新しくつくるファイル名と同じものがあります。\n\n" +
                                             "リネームを中止します。\n\n" +
                                             "（名前の重複が生じる以前のファイルはリネームしました）");
                               break;

                          }else if(fCopy(str2, str1) == false ){

                                   break;

                          }

                renbanOKcount++;

                }


             }else{

                    if(fnameFlg == JOptionPane.YES_OPTION) {

                             str1 = dirName + File.separator + str1;
                             srcFile = new File(str2);
                             destFile = new File(str1);

                        if(destFile.exists() && !isSameFl(srcFile, destFile)){

                                 JOptionPane.showMessageDialog(
                                          this,
                                          "新しくつくるファイル名と同じものがあります。\n\n" +
                                          "リネームを中止します。\n\n" +
                                          "（名前の重複が生じる以前のファイルはリネームしました）");
                                 break;

                        }else if(fnameFlg==JOptionPane.YES_OPTION){

                                 if(!srcFile.renameTo(destFile)){

                                       JOptionPane.showMessageDialog(
                                                      this,
                       "ファイルのリネームに失敗しました。\n\n" +
                       "ファイルが書き換え不能 （読みとり専用など） か\n" +
                       "ファイル名に使用できない文字を設定した可能性があります。");
                       break;

                                 }

                                 renbanOKcount++;

                           }

                    }



              }

            }

           files1Vct.clear();
           files2Vct.clear();
           previewVct.clear();
           fList1.setListData(files1Vct);
           fList2.setListData(files2Vct);
           previewList1.setListData(previewVct);


          if (makeNewDirRbtn.isSelected() && subDirFlg == JOptionPane.YES_OPTION) {

               checkOpData();
               dataSave();

                dirName = dirName + File.separator + destDirName;
                selectedDirLbl.setText(dirName);
                selectedDirLbl.setToolTipText(dirName);

              filesInDir(dirName);

            }else{

               // Unlike goBtn, both branches copy the controls into opData before saving.
               checkOpData();
               dataSave();

             filesInDir(dirName);

            }


              kekkaLbl.setText("リネーム数");
              kekkaTF.setText(""+renbanOKcount);


          }else{

                    msgOptionP.showMessageDialog(
                                        this,
                                     "変換元のファイルが選ばれていません。");

      }

  }

  /**
   * Returns the text after the last dot, or "" when there is none. Example: "a.tar.gz" gives "gz".
   */
  String whatSfx(String cStr1)
  {

      String retStr = "";
      int indx = cStr1.lastIndexOf('.');

        if (indx!=-1) {

             retStr = cStr1.substring(indx+1);

        }

      return retStr;

  }

  /**
   * Returns everything before the last dot, or the whole name when there is none. Example:
   * "a.tar.gz" gives "a.tar".
   */
  String whatPfx(String cStr1)
  {

      String retStr = "";
      int indx = cStr1.lastIndexOf('.');

        if (indx!=-1) {

             retStr = cStr1.substring(0, indx);


        } else {


             retStr = cStr1;

        }

      return retStr;

  }

  private void sfxList(String SstStr){

      int k;
      Vector wrk = new Vector();

         for (k=0; k < files1Vct.size(); k++){

              // Both sides are lowercased, so filter "jpg" also keeps "X.JPG".
              if( (whatSfx(files1Vct.elementAt(k).toString()).toLowerCase()).equals(SstStr.toLowerCase()) ) {

                    wrk.addElement(files1Vct.elementAt(k));

              }

         }

         // files1Vct is refilled in place rather than replaced because fList1 and other methods
         // keep using this same vector.
         files1Vct.clear();

         for (k=0; k < wrk.size(); k++){

             files1Vct.addElement(wrk.elementAt(k));

         }


        fList1.setListData(files1Vct);
        // Drops names already on the right list.
        listCheck();
        wrk.clear();

  }

  /**
   * Pads with ktsi zeros, then keeps the last ktsi characters. Example: (7, 3) gives "0007", then
   * "007". A number wider than ktsi loses its leading digits, e.g. (1234, 3) gives "234", which is
   * why callers check the digit count first.
   */
  String formatInt(int intNum,int ktsi)
  {

    int k;
    String zTxt = "";
    String wdtTxt = "";

       for(k=0; k < ktsi ; k++){ zTxt = zTxt + "0"; }

           wdtTxt = zTxt + intNum;

          return wdtTxt.substring(wdtTxt.length()-ktsi);

  }

  String  toLowUp(String inStr)
  {

    String outStr;


        if (toLowRbtn.isSelected()) {

           // Uses the default locale's case rules.
           outStr = inStr.toLowerCase();

        } else if (toUpRbtn.isSelected()) {

            outStr = inStr.toUpperCase();

        } else {

            outStr = inStr;

       }

     return outStr;

  }

  String changeSfx(String curSfxStr)
  {

     String nSfx;

      if (changeSfxRbtn.isSelected()) {

          // The field text is used as the extension without its dot; makeNewName adds the dot.
          nSfx = changeSfxTF.getText();

        } else {

          nSfx = curSfxStr;

        }

    return nSfx;

  }

  String getKugiri2()
  {

    String kugiri2Str;

          switch( kugiri2Choice.getSelectedIndex() ){
              case 0:
                      kugiri2Str = "" ;
                      break;
              default:
                      // Second character of the item text, i.e. the separator between the quote
                      // marks.
                      kugiri2Str = kugiri2Choice.getSelectedItem().substring(1,2) ;

          }

         return kugiri2Str;

  }

  /**
   * Appends the names of the plain files in strDir to files1Vct without clearing it, so callers
   * clear first when they need a fresh list; subdirectories are skipped.
   */
  void filesInDir(String strDir)
  {

     File p = new File(strDir);
     File[] fs;
     int fsIdx;

     if (p.exists()) {

        if (p.isDirectory()) {

             // listFiles returns null for an unreadable directory. A path that exists but is not a
             // directory also leaves fs null. The list then stays empty.
             fs = p.listFiles();
             // Points the chooser at this directory so the next dialog opens there.
             jFChooser.setSelectedFile( p );

        } else { fs = null;}

          // Names keep the order listFiles returns them in.
          for (fsIdx = 0 ; fs != null && fsIdx < fs.length; fsIdx++){
            if (fs[fsIdx].isFile()){
                files1Vct.addElement(fs[fsIdx].getName());
            }
          }

         fList1.setListData(files1Vct);

     } else {

         // The not-found message is suppressed while no directory has been chosen.
         if (!dirName.equals("")) {

    msgOptionP.showMessageDialog(
                    this,
    "指定のディレクトリが見つかりません。\n\n"+ strDir );

         }

     }

  }

  /**
   * Sorts only the right list, which sets the sequence order; choosing index 0 leaves the current
   * order as it is.
   */
  void sortChoice_itemStateChanged(ItemEvent e)
  {

     int sortType = sortChoice.getSelectedIndex();
     boolean repeatFlg = true;
  // Compares names with the default locale's collation rules.
  Collator collator = Collator.getInstance();

     switch( sortType ){

            case 1: // 名前順で並べ替え

                  // Bubble sort: passes repeat until one completes without a swap. Elements are
                  // written back as strings.
                  while(repeatFlg){
                         repeatFlg = false;
                         int k;
                         for (k=0 ; k <  files2Vct.size()-1 ; k++){
                             if(      collator.compare(      files2Vct.elementAt(k).toString()    ,      files2Vct.elementAt(k+1).toString()    )      > 0        ){
                                   String work = files2Vct.elementAt(k).toString();
                                   files2Vct.setElementAt(files2Vct.elementAt(k+1).toString(), k);
                                   files2Vct.setElementAt(work, k+1);
                                   repeatFlg = true;
                             }
                         }
                  }

                  fList2.setListData(files2Vct);
                  break;

            case 2: // 日時順で並べ替え

                    while(repeatFlg){
                        repeatFlg = false;
                        int k;
                        for (k=0 ; k < files2Vct.size()-1 ; k++){

                            File aFile1 = new File(dirName + File.separator + files2Vct.elementAt(k));
                            File aFile2 = new File(dirName + File.separator + files2Vct.elementAt(k+1));

                            // Oldest first; a file missing from disk reports 0 and sorts to the
                            // front.
                            if (aFile1.lastModified() > aFile2.lastModified()){
                                   String work = files2Vct.elementAt(k).toString();
                                   files2Vct.setElementAt(files2Vct.elementAt(k+1).toString(), k);
                                   files2Vct.setElementAt(work, k+1);
                                   repeatFlg = true;
                            }

                        }
                    }
                    fList2.setListData(files2Vct);
                    break;

            default:
                  break;
     }

  }

  void string1Cbx_itemStateChanged(ItemEvent e)
  {
          if (e.getStateChange() == ItemEvent.SELECTED){

              string1TF.setEnabled(true);
              moji1 = string1TF.getText();
              string1Bln = true;

          }else{

              // Unchecking also empties the text field, so the text is lost rather than hidden.
              string1TF.setText("");
              string1TF.setEnabled(false);
              moji1="";
              string1Bln = false;

          }
          // The preview reflected the old setting, so it is cleared.
          previewVct.clear();
          previewList1.setListData(previewVct);

  }

  void dateCbx_itemStateChanged(ItemEvent e)
  {

    if (e.getStateChange() == ItemEvent.SELECTED){

              hidukeChoice.setEnabled(true);
              kugiriChoice.setEnabled(true);
              kugiriLbl.setEnabled(true);
              dateBln = true;

          }else{

              hidukeChoice.setEnabled(false);
              kugiriChoice.setEnabled(false);
              kugiriLbl.setEnabled(false);
              // Clearing nitiji on uncheck keeps the date out of later names, since makeNewPrefx
              // fills it only while the box is checked.
              nitiji="";
              dateBln = false;

          }

  }

  void string2Cbx_itemStateChanged(ItemEvent e)
  {
          if (e.getStateChange() == ItemEvent.SELECTED){

              string2TF.setEnabled(true);
              moji2 = string2TF.getText();
              string2Bln = true;

          }else{

              string2TF.setText("");
              string2TF.setEnabled(false);
              moji2 = "";
              string2Bln = false;

          }
  }

  void motoNameCbx_itemStateChanged(ItemEvent e)
  {
          if (e.getStateChange() == ItemEvent.SELECTED){

              motoNameBln = true;

          }else{

              // moto is filled again from each file by makeNewPrefx while the box is checked.
              moto = "";
              motoNameBln = false;

          }
  }

  void startNumTF_inputMethodTextChanged(InputMethodEvent e)
  {
    previewVct.clear();
    previewList1.setListData(previewVct);
  }

  void sfxChange_itemStateChanged(ItemEvent e)
  {

     // The source is whichever extension radio button changed; the marker title and field
     // enablement follow that button's own state.
     JRadioButton btn = (JRadioButton)e.getSource();
     if(btn.isSelected()) {
          jTabbedPane1.setTitleAt(1,"大・小文字 拡張子 [※]");
          changeSfxTF.setEnabled(true);
     }else{

          jTabbedPane1.setTitleAt(1,"大・小文字 拡張子");
          changeSfxTF.setEnabled(false);
     }
  }

  void sfxChangeRB_actionPerformed(ActionEvent e)
  {
    if (changeSfxRbtn.isSelected()) {

        jTabbedPane1.setTitleAt(1,"大・小文字 拡張子 [※]");
        changeSfxTF.setEnabled(true);

    }else{

        jTabbedPane1.setTitleAt(1,"大・小文字 拡張子");
        changeSfxTF.setEnabled(false);
    }
  }

  /**
   * Removes from the left list every name already on the right list by comparing each pair of
   * names, so n left and m right names take n times m comparisons.
   */
  void listCheck()
  {

   //files2Vct に移したファイルを files1Vct から除く
   Vector wrk1 = new Vector();
   int a, b;
   boolean bln1;

   for (a=0; a < files1Vct.size(); a++){

      bln1 =false;

     for (b=0; b < files2Vct.size(); b++){

        if( files1Vct.elementAt(a).equals(files2Vct.elementAt(b)) ) {

            bln1 = true;

         };
    }

     if (!bln1) {

         wrk1.addElement(files1Vct.elementAt(a));

     }
   }

    files1Vct.clear();

    for (a=0; a < wrk1.size(); a++){

        files1Vct.addElement(wrk1.elementAt(a));

    }

    fList1.setListData(files1Vct);

    wrk1.clear();

  }

  void kiokuDlgBtn_actionPerformed(ActionEvent e) {

    int w = 400;
    int h = 400;
    KiokuDialog kiokuDlg = new KiokuDialog(w, h, opData);
    Dimension sz = getSize();
    Point loc = getLocation();
    // Centres the 400 by 400 dialog over the frame. Example: a 630-pixel-wide frame at x=100 gives
    // (630-400)/2+100=215.
    kiokuDlg.setLocation( (sz.width - w) / 2 + loc.x,
                            (sz.height - h) / 2 + loc.y);
    kiokuDlg.show();
    // The returned data is read as soon as show returns, then checkOpData overwrites its
    // control-backed fields with the current controls.
    opData = kiokuDlg.getData();
    checkOpData();

  }

  /**
   * Copies the current control state into opData's value fields; the yes/no flags that say which
   * settings setOpData restores are not touched here and come from the file, shoki or the dialog.
   */
  void checkOpData() {

    opData.setDs(dirName);
    if ( sfxCbx.isSelected() ) {   opData.setSfxSlct("on"); }else{ opData.setSfxSlct("off");  }
    opData.setSfxs(selectSfxTF.getText());
    if ( noMakeOldRBtn.isSelected() ) {  opData.setUwagakiSlct("uwa"); }else{ opData.setUwagakiSlct("sub");  }
    opData.setSubs(subDirTF.getText());
    if ( string1Cbx.isSelected() ) {    opData.setMoji1Slct("on"); }else{ opData.setMoji1Slct("off");  }
    opData.setMoji1s(string1TF.getText());
    if ( motoNameCbx.isSelected() ) {    opData.setMotoSlct("on"); }else{ opData.setMotoSlct("off");  }
    if ( dateCbx.isSelected() ) {    opData.setNichijiSlct("on"); }else{ opData.setNichijiSlct("off");  }
    opData.setNichijiIdxs("" + hidukeChoice.getSelectedIndex());
    opData.setNKugiriIdxs("" + kugiriChoice.getSelectedIndex());
    if ( string2Cbx.isSelected() ) {    opData.setMoji2Slct("on"); }else{ opData.setMoji2Slct("off");  }
    opData.setMoji2s(string2TF.getText());
    opData.setKugiriIdxs("" + kugiri2Choice.getSelectedIndex());
    opData.setKaisiNum(startNumTF.getText());
    // Stores the scroll bar value, not the digit count: 6 means 3 digits, and setOpData converts
    // back with 9 - value.
    opData.setKetaNum("" + numKetasuSBar.getValue());
    opData.setIchiIdxs("" + ichiChoice.getSelectedIndex());
    if ( toLowRbtn.isSelected() ) {    opData.setUpLowSlct("low"); }
    else if ( toUpRbtn.isSelected()) { opData.setUpLowSlct("up");        }
    else { opData.setUpLowSlct("nothing");    }
    if ( changeSfxRbtn.isSelected() ) {    opData.setChangeSfxSlct("change"); }else{ opData.setChangeSfxSlct("nothing");  }
    opData.setChangeSfxTo(changeSfxTF.getText());

  }

  void dataSave() {

    // Slot order here must match dataLoad's read order and setter list; adding a setting means
    // changing the count 34 in both and both mappings.
    String dstr[]  =  new String[34];
    for(int k=0; k < 34; k++) { dstr[k] = "";}
    FileWriter hj = null;
    dstr[0] = opData.getKioku();
    dstr[1] = opData.getDir();
    dstr[2] = opData.getDs();
    dstr[3] = opData.getSfx();
    dstr[4] = opData.getSfxSlct();
    dstr[5] = opData.getSfxs();
    dstr[6] = opData.getUwagaki();
    dstr[7] = opData.getUwagakiSlct();
    dstr[8] = opData.getSubs();
    dstr[9] = opData.getMoji1();
    dstr[10] = opData.getMoji1Slct();
    dstr[11] = opData.getMoji1s();
    dstr[12] = opData.getMoto();
    dstr[13] = opData.getMotoSlct();
    dstr[14] = opData.getNichiji();
    dstr[15] = opData.getNichijiSlct();
    dstr[16] = opData.getNichijiIdxs();
    dstr[17] = opData.getNKugiriIdxs();
    dstr[18] = opData.getMoji2();
    dstr[19] = opData.getMoji2Slct();
    dstr[20] = opData.getMoji2s();
    dstr[21] = opData.getKugiri();
    dstr[22] = opData.getKugiriIdxs();
    dstr[23] = opData.getKaisi();
    dstr[24] = opData.getKaisiNum();
    dstr[25] = opData.getKeta();
    dstr[26] = opData.getKetaNum();
    dstr[27] = opData.getIchi();
    dstr[28] = opData.getIchiIdxs();
    dstr[29] = opData.getToUpLow();
    dstr[30] = opData.getUpLowSlct();
    dstr[31] = opData.getChangeSfx();
    dstr[32] = opData.getChangeSfxSlct();
    dstr[33] = opData.getChangeSfxTo();

    try {
           // FileWriter creates or truncates the file and uses the platform default encoding.
           hj = new FileWriter(setteiFile);        //新規または上書きモード
    }catch (IOException e)   {
                             msgOptionP.showMessageDialog(
                                     this,
                            "設定ファイル書き込みエラーです。");
    // Nothing is written when the file cannot be opened.
    return;
    }

    try {
         // File layout: x on the first line, y on the second, then the 34 slots one per line.
         hj.write("" + this.getLocation().x  + "\n");
         hj.write("" + this.getLocation().y + "\n");

       for(int cCnt=0; cCnt < 34; cCnt++) { hj.write(dstr[cCnt]+"\n"); }

             hj.close();
         }catch (IOException e)   {
                            msgOptionP.showMessageDialog(
                                     this,
                            "設定ファイル書き込みエラーです。");
                  try { hj.close();        }
                  catch (IOException ex)   {

                     msgOptionP.showMessageDialog(
                                this,
                             ex);

                  }
    }

  }

  /**
   * Reads the settings file into opData and the window position into wx and wy, then applies the
   * settings to the controls.
   */
  void dataLoad() {

    Dimension dm;
    Dimension		this_size;
    String dstrw="0", dstrh="0";
    String dstr[]  =  new String[34];
    for(int k=0; k < 34; k++) { dstr[k] = "";}
    FileReader hj = null;

           try {
                   hj = new FileReader(setteiFile);

           }catch (IOException e)   {

            msgOptionP.showMessageDialog(
                                 this,

    "「あ！かわった for Java 1.6」の\n\n"+
    "設定ファイルを読み込めません。\n\n"+
    "初期設定で起動します。\n\n"+
    "アプリケーション自体の動作には支障ありません。\n\n"+
    "終了時に自動的に設定ファイルを作り直します。");
            // When the file cannot be opened, opData gets the defaults and the method returns
            // before setOpData, so the controls keep their jbInit state.
            shoki();
            return;

           }

            BufferedReader br = new BufferedReader(hj);

            try {

                    // readLine returns null at end of file, so a shorter file leaves later entries
                    // null.
                    dstrw   = br.readLine();
                    dstrh   = br.readLine();

                 for(int k=0; k < 34; k++) {
                     dstr[k]   = br.readLine();
                 }
                 hj.close();

            }catch (IOException e)   {

            msgOptionP.showMessageDialog(
                                 this,

    "「あ！かわった for Java 1.6」の\n\n"+
    "設定ファイルを読み込めません。\n\n"+
    "初期設定で起動します。\n\n"+
    "アプリケーション自体の動作には支障ありません。\n\n"+
    "終了時に自動的に設定ファイルを作り直します。");
            shoki();
            try { hj.close();        }
            catch (IOException ex)   {

                     msgOptionP.showMessageDialog(
                                this,
                             ex);

                  }
            return;

            }

            try{
             // On a parse failure wx and wy keep their values, which are 0 at construction.
             wx = Integer.parseInt(dstrw);
             wy= Integer.parseInt(dstrh);
            } catch( NumberFormatException e ){

               msgOptionP.showMessageDialog(
                                this,
                              "" + e);

            }

              dm = Toolkit.getDefaultToolkit().getScreenSize();
              this_size = getSize();
               // Keeps the whole frame on screen. Example: screen width 1920 and frame width 630
               // turn a saved x of 1500 into 1290; on a screen smaller than the frame the second
               // test brings it to 0.
               if( wx > dm.width  - this_size.width  ) { wx = dm.width  - this_size.width ; }
                   if( wx < 0  ) { wx = 0 ; }
               if( wy > dm.height - this_size.height ) { wy = dm.height - this_size.height; }
                    if( wy < 0  ) { wy = 0 ; }

                  // Slot indices must match the order dataSave writes them in.
                  opData.setKioku(dstr[0]);
                  opData.setDir(dstr[1]);
                  opData.setDs(dstr[2]);
                  opData.setSfx(dstr[3]);
                  opData.setSfxSlct(dstr[4]);
                  opData.setSfxs(dstr[5]);
                  opData.setUwagaki(dstr[6]);
                  opData.setUwagakiSlct(dstr[7]);
                  opData.setSubs(dstr[8]);
                  opData.setMoji1(dstr[9]);
                  opData.setMoji1Slct(dstr[10]);
                  opData.setMoji1s(dstr[11]);
                  opData.setMoto(dstr[12]);
                  opData.setMotoSlct(dstr[13]);
                  opData.setNichiji(dstr[14]);
                  opData.setNichijiSlct(dstr[15]);
                  opData.setNichijiIdxs(dstr[16]);
                  opData.setNKugiriIdxs(dstr[17]);
                  opData.setMoji2(dstr[18]);
                  opData.setMoji2Slct(dstr[19]);
                  opData.setMoji2s(dstr[20]);
                  opData.setKugiri(dstr[21]);
                  opData.setKugiriIdxs(dstr[22]);
                  opData.setKaisi(dstr[23]);
                  opData.setKaisiNum(dstr[24]);
                  opData.setKeta(dstr[25]);
                  opData.setKetaNum(dstr[26]);
                  opData.setIchi(dstr[27]);
                  opData.setIchiIdxs(dstr[28]);
                  opData.setToUpLow(dstr[29]);
                  opData.setUpLowSlct(dstr[30]);
                  opData.setChangeSfx(dstr[31]);
                  opData.setChangeSfxSlct(dstr[32]);
                  opData.setChangeSfxTo(dstr[33]);

       setOpData();

  }

  /**
   * Default settings: only the master and directory flags are "yes", so setOpData would restore
   * just an empty directory; KetaNum "6" corresponds to 3 digits.
   */
  void shoki() {

    wx=0;
    wy=0;
    opData.setKioku("yes");
    opData.setDir("yes");
    opData.setDs("");
    opData.setSfx("no");
    opData.setSfxSlct("off");
    opData.setSfxs("");
    opData.setUwagaki("no");
    opData.setUwagakiSlct("sub");
    opData.setSubs("new");
    opData.setMoji1("no");
    opData.setMoji1Slct("off");
    opData.setMoji1s("");
    opData.setMoto("no");
    opData.setMotoSlct("off");
    opData.setNichiji("no");
    opData.setNichijiSlct("off");
    opData.setNichijiIdxs("0");
    opData.setNKugiriIdxs("0");
    opData.setMoji2("no");
    opData.setMoji2Slct("off");
    opData.setMoji2s("");
    opData.setKugiri("no");
    opData.setKugiriIdxs("0");
    opData.setKaisi("no");
    opData.setKaisiNum("1");
    opData.setKeta("no");
    opData.setKetaNum("6");
    opData.setIchi("no");
    opData.setIchiIdxs("0");
    opData.setToUpLow("no");
    opData.setUpLowSlct("nothing");
    opData.setChangeSfx("no");
    opData.setChangeSfxSlct("nothing");
    opData.setChangeSfxTo("");

  }

  /**
   * Pushes opData into the controls. Everything is gated by the master flag from getKioku, and
   * each setting additionally by its own yes flag, so a flag of "no" leaves that control at its
   * jbInit default.
   */
  void setOpData(){

    //フォルダを選択
       if (opData.getKioku().equals("yes") ) {
               if (opData.getDir().equals("yes") ){
                       dirName = opData.getDs();
                       File xx = new File(dirName);
                        if (dirName != "") {

                          // Lists the saved directory; filesInDir shows a not-found message when
                          // it no longer exists.
                          filesInDir(dirName);
                          jFChooser.setSelectedFile(xx);
                        }
                       selectedDirLbl.setText(dirName);
               }
       //拡張子の絞り込み
               if (opData.getSfx().equals("yes")) {
                  if (opData.getSfxSlct().equals("on")) {
                         sfxCbx.setSelected(true);
                         selectSfxTF.setEnabled(true);
                         selectSfxTF.setText(opData.getSfxs());
                         // Applies the saved extension filter to the list just loaded.
                         sfxList(selectSfxTF.getText());

                  }
               }
       //追記・上書き
               if (opData.getUwagaki().equals("yes")) {
                   if (opData.getUwagakiSlct().equals("uwa")) {
                          noMakeOldRBtn.setSelected(true);
                   } else if (opData.getUwagakiSlct().equals("sub")) {
                          // Selecting the button in code still fires its change listener, which
                          // enables the subdirectory field.
                          makeNewDirRbtn.setSelected(true);
                          subDirTF.setText(opData.getSubs());
                   }
               }
       //文字１
               if (opData.getMoji1().equals("yes")) {
                 if (opData.getMoji1Slct().equals("on")) {
                         // The checkbox's item listener fires before the text is set and reads the
                         // empty field, but makeNewPrefx rereads the field on every name, so the
                         // order does not matter for naming.
                         string1Cbx.setSelected(true);
                         string1TF.setText(opData.getMoji1s());
                 }
               }
       //もとの名前
               if (opData.getMoto().equals("yes")) {
                   if (opData.getMotoSlct().equals("on")) {
                          motoNameCbx.setSelected(true);
                   }
               }
       //日時
               if (opData.getNichiji().equals("yes")) {
                   if (opData.getNichijiSlct().equals("on")) {
                       int idx = 0;
                               hidukeChoice.setEnabled(true);
                               kugiriChoice.setEnabled(true);
                               dateCbx.setSelected(true);
                               // On a parse failure idx stays 0, so the range check that follows
                               // passes and selects 0 again without a second message.
                               try{
                                 idx = Integer.parseInt(opData.getNichijiIdxs());
                                  } catch ( NumberFormatException ne ){

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "チョイスボックスのインデックスが不正でした。");
                                     hidukeChoice.select( 0 );

                                   }

                               // Accepts 0 to 4, the five date formats.
                               if ((idx > -1) && (idx < 5)) {
                                 hidukeChoice.select( idx );

                               } else {

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "チョイスボックスのインデックスが不正でした。");
                                     hidukeChoice.select( 0 );
                               }

                               idx = 0;
                                try{
                                idx = Integer.parseInt(opData.getNKugiriIdxs());
                                } catch ( NumberFormatException ne ){

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "チョイスボックスのインデックスが不正でした。");
                                     kugiriChoice.select( 0 );

                                }

                               // Accepts 0 to 2, the three separator items; the same range applies
                               // to the number separator and the number position below.
                               if ((idx > -1) && (idx < 3)) {
                                 kugiriChoice.select( idx );

                               } else {

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "チョイスボックスのインデックスが不正でした。");
                                     kugiriChoice.select( 0 );
                               }


                  }
               }
       //文字２
               if (opData.getMoji2().equals("yes")) {
                  if (opData.getMoji2Slct().equals("on")) {

                         string2Cbx.setSelected(true);
                         string2TF.setText(opData.getMoji2s());
                  }
               }
       //区切り（連番ケタ数の前の）
               if (opData.getKugiri().equals("yes")) {
                       int idx = 0;
                         try{
                                idx = Integer.parseInt(opData.getKugiriIdxs());
                                } catch ( NumberFormatException ne ){

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "チョイスボックスのインデックスが不正でした。");
                                     kugiri2Choice.select( 0 );

                                }

                               if ((idx > -1) && (idx < 3)) {
                                 kugiri2Choice.select( idx );

                               } else {

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "チョイスボックスのインデックスが不正でした。");
                                     kugiri2Choice.select( 0 );
                               }

               }
       //連番開始値
               if (opData.getKaisi().equals("yes")) {

                       // Copied as text; previewBtn and goBtn validate it when they parse it.
                       startNumTF.setText(opData.getKaisiNum());

               }
       //ケタ数
               if (opData.getKeta().equals("yes")) {
                       // On a parse failure kt stays 6, so the range branch below resets the bar
                       // to 6 as well.
                       int kt = 6;
                       try{
                         kt = Integer.parseInt(opData.getKetaNum());
                           } catch ( NumberFormatException ne ){

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "連番開始値の値が不正でした。");
                                     numKetasuSBar.setValues(6, 0, 1, 8);
                                     ketasuLbl2.setText("3");
                        }

                   if ((kt > 0) && (kt < 9)) {
                                    // setValues fires the scroll bar's listener, which also
                                    // updates renbanKetasu. Example: a saved 5 gives 9-5=4 digits.
                                    numKetasuSBar.setValues(kt, 0, 1, 8);
                                    ketasuLbl2.setText("" + (9 - kt));

                               } else {

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "連番開始値の値が不正でした。");
                                     numKetasuSBar.setValues(6, 0, 1, 8);
                                     ketasuLbl2.setText("3");
                               }
               }
       //連番の位置
               if (opData.getIchi().equals("yes")) {
                       int idx = 0;
                         try{
                                idx = Integer.parseInt(opData.getIchiIdxs());
                                } catch ( NumberFormatException ne ){

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "チョイスボックスのインデックスが不正でした。");
                                     ichiChoice.select( 0 );

                                }

                               if ((idx > -1) && (idx < 3)) {
                                 ichiChoice.select( idx );

                               } else {

                                     msgOptionP.showMessageDialog(
                                     this,
                                     "チョイスボックスのインデックスが不正でした。");
                                     ichiChoice.select( 0 );
                               }
               }

               // Constant-first equals, so a missing line read as null counts as not set.
               if ("yes".equals(opData.getToUpLow())) {

                   if ("low".equals(opData.getUpLowSlct())) {
                          toLowRbtn.setSelected(true);
                          jTabbedPane1.setTitleAt(1,"大・小文字 拡張子 [※]");
                   } else if ("up".equals(opData.getUpLowSlct())) {
                          toUpRbtn.setSelected(true);
                          jTabbedPane1.setTitleAt(1,"大・小文字 拡張子 [※]");
                   } else {

                          lowUpNoChangeRbtn.setSelected(true);
          // The marker is removed only when neither case nor extension conversion is active.
          if ( (lowUpNoChangeRbtn.isSelected()) && (sfxNoChangeRbtn.isSelected()) ) {
             jTabbedPane1.setTitleAt(1,"大・小文字 拡張子");
          }
                   }
               }

               if ("yes".equals(opData.getChangeSfx())) {

                   if ("change".equals(opData.getChangeSfxSlct())) {
                          changeSfxRbtn.setSelected(true);
                          changeSfxTF.setText(opData.getChangeSfxTo());
                          jTabbedPane1.setTitleAt(1,"大・小文字 拡張子 [※]");
                   } else {

                          sfxNoChangeRbtn.setSelected(true);
          if ( (lowUpNoChangeRbtn.isSelected()) && (sfxNoChangeRbtn.isSelected()) ) {
             jTabbedPane1.setTitleAt(1,"大・小文字 拡張子");
          }
                   }
               }

      }

  }

  /**
   * True when dest is the file src itself, as a new name that changes only the case is on a
   * case-insensitive file system.
   */
  boolean isSameFl(File src, File dest) {

      try {
            return Files.isSameFile(src.toPath(), dest.toPath());
      }catch (IOException e) {
            // Any I/O error while comparing counts as different files, so the caller stops with
            // the duplicate-name message.
            return false;
      }

  }

  /**
   * Copies the file str1 to str2 one byte at a time, then copies the modification time across. It
   * returns false when opening, reading, writing or closing fails.
   */
  boolean fCopy(String str1,String str2) {

      DataInputStream in = null;
      DataOutputStream out = null;
      boolean boolEof=false;
      boolean returnf = true;

           try {
                 in = new DataInputStream(new BufferedInputStream(new FileInputStream( str1 ) ) );
                 // FileOutputStream creates or truncates the target; the callers first check that
                 // it does not exist.
                 out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream( str2 ) ) );
                 while( true ) {

                     byte flByte;

                     try{
                           // The end of input is signalled only by EOFException, which ends the
                           // loop.
                           flByte   = in.readByte();
                         }catch (EOFException e){
                               boolEof = true;
                               break;
                         }

                       if(boolEof==true) {

                         break;

                       }
                       out.writeByte(flByte);

                 }


            }catch (IOException e) {

                     JOptionPane.showMessageDialog(
                                 this,
                                               "err: " + e + "\n\n" +
                    "ファイルが書き換え不能 （読みとり専用など） か\n" +
                    "ファイル名に使用できない文字を設定した可能性があります。");

                    returnf = false;


             }catch (Exception e2) {

                   JOptionPane.showMessageDialog(
                               this,
                                       "err: " + e2);

                      returnf = false;

              }

            try {

                     in.close();
                     // Closing the buffered output flushes the remaining bytes, so the copy is
                     // complete only after this call.
                     out.close();

                  try{

                        File aFile0  = new File(str1);

                        File aFile1  = new File(str2);
                            // Set after closing, because writing would otherwise change the time;
                            // keeping it lets date-based names and date sorting treat the copy
                            // like the original.
                            aFile1.setLastModified(aFile0.lastModified());

                      }catch (Exception e3) {



                            JOptionPane.showMessageDialog(
                                       this,
                                        "err: " + e3);

                       }

                  }catch (Exception e4) {


                    JOptionPane.showMessageDialog(
                                     this,
                                     "err: " + e4);
                    returnf = false;

                  }

          return returnf;

  }

  void numKetasuSBar_adjustmentValueChanged(AdjustmentEvent e)
  {
      // Example: bar value 6 gives 3 digits and value 1 gives 8.
      renbanKetasu = 9 - numKetasuSBar.getValue();
      ketasuLbl2.setText("" + renbanKetasu);
  }

  void ichiChoice_itemStateChanged(ItemEvent e)
  {
  }
  void tojiruBtn_actionPerformed(ActionEvent e) {

     // Same save-and-exit path as the menu's exit item.
     setteiFile = "renmIni.adt";
     dataSave();
     System.exit(0);

  }
  /**
   * Rebuilds the viewer for the file at the highest selected index in the left list, keeping the
   * previous viewer's size and position.
   */
  void imgViewBtn_actionPerformed(ActionEvent e) {

    String iFile = "";
    int imgw = imgV.getW();
    int imgh = imgV.getH();

    // Read from the old viewer before it is disposed below.
    imgVLx = imgV.getLx();
    imgVLy = imgV.getLy();

   if ( fList1.getMaxSelectionIndex() > -1 ) {
    iFile = files1Vct.elementAt(fList1.getMaxSelectionIndex()).toString();
   }

   imgV.dispose();
   // With nothing selected the path is the directory followed by a separator.
   imgV = new ImgView(dirName + File.separator + iFile);
   imgV.setLocation(imgVLx, imgVLy);
   imgV.setSize(imgw, imgh);
   imgV.setVisible(true);

  }

  /**
   * Updates the viewer with the newest selection each time it changes.
   */
  void fList1_valueChanged(ListSelectionEvent e)
  {

    String iFile = "";


       if ( fList1.getMaxSelectionIndex() > -1 ) {

        // Uses the highest selected index; with nothing selected the path is the directory
        // followed by a separator.
        iFile = files1Vct.elementAt(fList1.getMaxSelectionIndex()).toString();
       }

    imgV.requestFocus();
    imgV.kousin(dirName + File.separator + iFile);

  }

}
