/*
 * Checks the window right after start. With no settings file it first shows a notice and uses
 * defaults. With a full settings file it applies the position, folder, filter, subfolder choice,
 * name parts, numbering, case and suffix.
 */
package aktj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Point;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Test;

/** The start. */
public class StartTest extends UiTest {

  @Test
  public void withoutSettingsFileTheNoticeComesFirstAndDefaultsApply() throws Exception {
    // clean deleted renmIni.adt, so this start has no settings file.
    MainFrame f = start();

    assertEquals(1, said.size());
    assertTrue(said.get(0).contains("設定ファイルを読み込めません"));
    assertTrue(said.get(0).contains("初期設定で起動します"));
    // The defaults are the window at 0,0, subfolder "new", numbering from 1 and no tab mark.
    assertEquals(new Point(0, 0), f.getLocation());
    assertEquals("6", f.opData.getKetaNum());
    assertEquals("no", f.opData.getToUpLow());
    assertEquals("new", ((JTextField) get(f, "subDirTF")).getText());
    assertEquals("1", ((JTextField) get(f, "startNumTF")).getText());
    assertFalse(((JTabbedPane) get(f, "jTabbedPane1")).getTitleAt(1).contains("[※]"));
  }

  @Test
  public void settingsFileIsApplied() throws Exception {
    File dir = tmp.newFolder();
    files(dir, "a.jpg", "b.txt");
    // Position 100,50, then flagged values: the folder, a "JPG" suffix filter, in-place "old",
    // string1 "abc", original name, date format 2 with separator 1, string2 "xyz", separator 2,
    // start 5, digit value 5, position 1, upper case and suffix "png".
    settings("100", "50",
        "yes", "yes", dir.getPath(), "yes", "on", "JPG", "yes", "uwa", "old",
        "yes", "on", "abc", "yes", "on", "yes", "on", "2", "1", "yes", "on", "xyz",
        "yes", "2", "yes", "5", "yes", "5", "yes", "1", "yes", "up", "yes", "change", "png");

    MainFrame f = start();

    assertTrue(said.isEmpty());
    assertEquals(new Point(100, 50), f.getLocation());
    assertEquals(dir.getPath(), ((JLabel) get(f, "selectedDirLbl")).getText());
    // The "JPG" filter matches a.jpg regardless of case, so b.txt is not listed.
    assertEquals(1, ((JList) get(f, "fList1")).getModel().getSize());
    assertEquals("a.jpg", ((JList) get(f, "fList1")).getModel().getElementAt(0));
    assertTrue(((AbstractButton) get(f, "noMakeOldRBtn")).isSelected());
    assertEquals("abc", ((JTextField) get(f, "string1TF")).getText());
    assertTrue(((AbstractButton) get(f, "motoNameCbx")).isSelected());
    assertEquals(2, ((Choice) get(f, "hidukeChoice")).getSelectedIndex());
    assertEquals(1, ((Choice) get(f, "kugiriChoice")).getSelectedIndex());
    assertEquals("xyz", ((JTextField) get(f, "string2TF")).getText());
    assertEquals(2, ((Choice) get(f, "kugiri2Choice")).getSelectedIndex());
    assertEquals("5", ((JTextField) get(f, "startNumTF")).getText());
    // Digit value 5 shows as 4.
    assertEquals("4", ((JLabel) get(f, "ketasuLbl2")).getText());
    assertEquals(1, ((Choice) get(f, "ichiChoice")).getSelectedIndex());
    assertTrue(((AbstractButton) get(f, "toUpRbtn")).isSelected());
    assertTrue(((AbstractButton) get(f, "changeSfxRbtn")).isSelected());
    assertEquals("png", ((JTextField) get(f, "changeSfxTF")).getText());
    assertTrue(((JTabbedPane) get(f, "jTabbedPane1")).getTitleAt(1).contains("[※]"));
  }
}
