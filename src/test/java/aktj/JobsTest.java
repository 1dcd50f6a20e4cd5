/*
 * Drives the main window's jobs as a user would: picking a folder, moving names between the left
 * and right lists, filtering, sorting, previewing, running renames, the image viewer and the about
 * box. Each test starts the program through UiTest and works on a temporary folder of empty files.
 * It reads results back from the window's fields and from the disk. waitFor polls a label that the
 * viewer fills in later.
 */
package aktj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

/** The jobs of the main window, each through the window as the start class opens it. */
public class JobsTest extends UiTest {

  @Test
  public void chooseFolderListsItsRegularFiles() throws Exception {
    dir = tmp.newFolder();
    files(dir, "a.txt", "b.jpg");
    // The subfolder is not listed; only regular files are.
    new File(dir, "sub").mkdir();
    MainFrame f = start();
    open(f, dir);
    assertEquals(set("a.txt", "b.jpg"), set(names(f, "fList1")));
    assertEquals(dir.getPath(), ((JLabel) get(f, "selectedDirLbl")).getText());

    f.dispose();
    String[] s = defaults();
    // Index 4 of the settings holds the chosen folder, so a path that does not exist brings one
    // notice at start.
    s[4] = new File(dir, "gone").getPath();
    settings(s);
    // The first start had no settings file and showed its notice, so that message is cleared
    // before counting.
    said.clear();
    start().dispose();
    assertEquals(1, said.size());
    assertTrue(said.get(0).startsWith("指定のディレクトリが見つかりません"));

    // a remembered path that now names a plain file
    s[4] = new File(dir, "a.txt").getPath();
    settings(s);
    assertTrue(names(start(), "fList1").isEmpty());
  }

  @Test
  public void moveNamesBetweenTheLists() throws Exception {
    MainFrame f = startIn("a", "b", "c", "d");
    // The tests go by index into this order, so they hold whatever order the left list shows.
    List<String> l = names(f, "fList1");

    select(f, "fList1", 1, 3);
    click(f, "selectFileBtn");
    assertEquals(Arrays.asList(l.get(1), l.get(3)), names(f, "fList2"));
    assertEquals(Arrays.asList(l.get(0), l.get(2)), names(f, "fList1"));
    // Moving all appends after what the right list already holds, giving old rows 1, 3, 0, 2.
    click(f, "selectAllFilesBtn");
    assertEquals(Arrays.asList(l.get(1), l.get(3), l.get(0), l.get(2)), names(f, "fList2"));
    assertTrue(names(f, "fList1").isEmpty());
    select(f, "fList2", 0, 2);
    // Rows 0 and 2 of the right list are old rows 1 and 0; they go back in that order.
    click(f, "backFileBtn");
    assertEquals(Arrays.asList(l.get(1), l.get(0)), names(f, "fList1"));
    assertEquals(Arrays.asList(l.get(3), l.get(2)), names(f, "fList2"));
    click(f, "backAllFilesBtn");
    assertEquals(Arrays.asList(l.get(1), l.get(0), l.get(3), l.get(2)), names(f, "fList1"));
    assertTrue(names(f, "fList2").isEmpty());
  }

  @Test
  public void filterBySuffixIgnoringCase() throws Exception {
    // b.jpg goes right first; the filter acts on the left list only, where "jpg" has no suffix and
    // c.txt does not match.
    MainFrame f = startIn("a.JPG", "b.jpg", "c.txt", "jpg");
    select(f, "fList1", names(f, "fList1").indexOf("b.jpg"));
    click(f, "selectFileBtn");

    click(f, "sfxCbx");
    type(f, "selectSfxTF", "jpg");
    click(f, "sfxBtn");
    assertEquals(Arrays.asList("a.JPG"), names(f, "fList1"));
    // Unchecking the filter lists the left side again, still without the name held on the right.
    click(f, "sfxCbx");
    assertEquals(set("a.JPG", "c.txt", "jpg"), set(names(f, "fList1")));
    assertEquals(Arrays.asList("b.jpg"), names(f, "fList2"));
  }

  @Test
  public void sortTheRightList() throws Exception {
    MainFrame f = startIn("a.txt", "b.txt", "c.txt");
    // Oldest to newest: c, a, b.
    new File(dir, "c.txt").setLastModified(1000000000000L);
    new File(dir, "a.txt").setLastModified(1100000000000L);
    new File(dir, "b.txt").setLastModified(1200000000000L);
    click(f, "selectAllFilesBtn");

    // Choice 1 sorts by name and choice 2 by modification time; choice 0 leaves c, a, b as choice
    // 2 put them.
    choose(f, "sortChoice", 1);
    assertEquals(Arrays.asList("a.txt", "b.txt", "c.txt"), names(f, "fList2"));
    choose(f, "sortChoice", 2);
    assertEquals(Arrays.asList("c.txt", "a.txt", "b.txt"), names(f, "fList2"));
    choose(f, "sortChoice", 0);
    assertEquals(Arrays.asList("c.txt", "a.txt", "b.txt"), names(f, "fList2"));
  }

  @Test
  public void previewShowsTheNewNames() throws Exception {
    MainFrame f = startIn("p.txt", "q.jpg");
    long t = new GregorianCalendar(2024, Calendar.MARCH, 5, 10, 20).getTimeInMillis();
    new File(dir, "p.txt").setLastModified(t);
    new File(dir, "q.jpg").setLastModified(t);
    all(f);

    click(f, "string1Cbx");
    type(f, "string1TF", "img");
    click(f, "motoNameCbx");
    click(f, "dateCbx");
    choose(f, "kugiri2Choice", 1);
    // The name is string1 "img", then the name without its suffix, then the date, then choice 1's
    // "-", then a 3-digit number counted from 1 in right-list order.
    assertEquals(Arrays.asList("imgp20240305-001.txt", "imgq20240305-002.jpg"), preview(f));
  }

  @Test
  public void renameIntoSubfolderThenInPlace() throws Exception {
    MainFrame f = startIn("a.txt", "b.txt");
    // One byte of content and an older time show that the renamed copy keeps both.
    FileWriter w = new FileWriter(new File(dir, "a.txt"));
    w.write("A");
    w.close();
    new File(dir, "a.txt").setLastModified(1100000000000L);
    all(f);
    click(f, "string1Cbx");
    type(f, "string1TF", "x");

    // With the defaults the renamed copies go into the subfolder "new" and the originals stay; the
    // window then lists that subfolder.
    click(f, "goBtn");
    File sub = new File(dir, "new");
    assertEquals(set("x001.txt", "x002.txt"), set(sub.list()));
    assertEquals(1, new File(sub, "x001.txt").length());
    assertEquals(1100000000000L, new File(sub, "x001.txt").lastModified());
    assertEquals(set("a.txt", "b.txt", "new"), set(dir.list()));
    assertEquals(sub.getPath(), ((JLabel) get(f, "selectedDirLbl")).getText());
    assertEquals(set("x001.txt", "x002.txt"), set(names(f, "fList1")));
    assertEquals("リネーム数", ((JLabel) get(f, "kekkaLbl")).getText());
    assertEquals("2", ((JTextField) get(f, "kekkaTF")).getText());

    // Renaming now happens in place, in the folder shown, which is the subfolder.
    click(f, "noMakeOldRBtn");
    all(f);
    type(f, "string1TF", "y");
    click(f, "goBtn");
    assertEquals(set("y001.txt", "y002.txt"), set(sub.list()));
    assertEquals(set("y001.txt", "y002.txt"), set(names(f, "fList1")));
    assertEquals("2", ((JTextField) get(f, "kekkaTF")).getText());

    // the new names are the old ones: each file is renamed to itself
    all(f);
    click(f, "goBtn");
    assertEquals(set("y001.txt", "y002.txt"), set(sub.list()));
    assertEquals("2", ((JTextField) get(f, "kekkaTF")).getText());
  }

  @Test
  public void changeWithoutRenaming() throws Exception {
    MainFrame f = startIn("A.TXT", "b.txt");
    all(f);
    click(f, "toLowRbtn");
    // A.TXT and b.txt take lower case and the new suffix on their names as they are.
    click(f, "changeSfxRbtn");
    type(f, "changeSfxTF", "md");

    click(f, "noRenameBtn");
    File sub = new File(dir, "new");
    assertEquals(set("a.md", "b.md"), set(sub.list()));
    assertEquals("2", ((JTextField) get(f, "kekkaTF")).getText());

    // The in-place run below finds its files in the subfolder, so the window shows it after this
    // job too.
    click(f, "noMakeOldRBtn");
    click(f, "toUpRbtn");
    click(f, "sfxNoChangeRbtn");
    all(f);
    click(f, "noRenameBtn");
    assertEquals(set("A.MD", "B.MD"), set(sub.list()));

    // names already in upper case stay as they are
    all(f);
    click(f, "noRenameBtn");
    assertEquals(set("A.MD", "B.MD"), set(sub.list()));
    assertEquals("2", ((JTextField) get(f, "kekkaTF")).getText());
  }

  @Test
  public void imageViewerShowsAndFollowsTheSelection() throws Exception {
    MainFrame f = startIn("p.png", "q.png");
    BufferedImage white = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
    white.getGraphics().fillRect(0, 0, 40, 30);
    ImageIO.write(white, "png", new File(dir, "p.png"));
    // q.png stays black, 20 x 50.
    ImageIO.write(new BufferedImage(20, 50, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "q.png"));
    List<String> l = names(f, "fList1");

    select(f, "fList1", l.indexOf("p.png"));
    click(f, "imgViewBtn");
    ImgView v = null;
    for (Frame w : Frame.getFrames()) {
      if (w instanceof ImgView && w.isShowing()) {
        v = (ImgView) w;
      }
    }
    JLabel size = get(v, "lbl");
    // The size label is filled in later, so it is polled.
    waitFor(size, "40 x 30");
    // 250 x 250 window: the picture is fitted into 150 x 150 at 20, 40, so 150 x 112
    BufferedImage shot = new BufferedImage(250, 250, BufferedImage.TYPE_INT_RGB);
    v.paint(shot.getGraphics());
    // (165, 145) lies inside the fitted picture, which ends at y = 152; (165, 155) lies below it.
    assertEquals(0xffffff, shot.getRGB(165, 145) & 0xffffff);
    assertFalse((shot.getRGB(165, 155) & 0xffffff) == 0xffffff);

    // Selecting another row in the main list updates the open viewer.
    select(f, "fList1", l.indexOf("q.png"));
    waitFor(size, "20 x 50");
    click(v, "kousinBtn");
    assertTrue(v.isShowing());
    click(v, "tojiruBtn");
    assertFalse(v.isShowing());
  }

  /**
   * Polls up to 100 times at 50 ms, about five seconds, then asserts so that a timeout fails with
   * the last text.
   */
  static void waitFor(JLabel l, String text) throws Exception {
    for (int i = 0; i < 100 && !text.equals(l.getText()); i++) {
      Thread.sleep(50);
    }
    assertEquals(text, l.getText());
  }

  @Test
  public void aboutShowsTheVersion() throws Exception {
    MainFrame f = start();
    // Clears the missing-settings notice from start.
    said.clear();
    click(f, "jMenuHelpAbout");
    assertEquals(1, said.size());
    assertTrue(said.get(0).contains("バージョン"));
  }
}
