/*
 * Checks how new names are built and the rules around a run: number, position and separators, date
 * formats, case and suffix, the checks that stop a preview or run, clashes with existing files,
 * and which remembered settings a start applies. bar sets the digit scroll bar on the event
 * thread; the other helpers come from UiTest.
 */
package aktj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import org.junit.Test;

/** The rules the jobs rest on: new names, the checks before renaming, clashes, the settings file. */
public class RulesTest extends UiTest {

  /**
   * Sets the value directly on the event thread; value 5 shows 4 digits, as the next test checks.
   */
  static void bar(MainFrame f, final int value) throws Exception {
    final JScrollBar b = get(f, "numKetasuSBar");
    edt(new Runnable() {
      public void run() {
        b.setValue(value);
      }
    });
  }

  @Test
  public void numberPositionSeparatorAndDigits() throws Exception {
    // "snap" has no suffix, so its new name ends in a bare dot.
    MainFrame f = startIn("photo.jpg", "snap");
    all(f);
    click(f, "string1Cbx");
    type(f, "string1TF", "img");
    click(f, "motoNameCbx");
    // Choice 2 puts "_" before the number, which starts at 8.
    choose(f, "kugiri2Choice", 2);
    type(f, "startNumTF", "8");
    bar(f, 5);
    assertEquals("4", ((JLabel) get(f, "ketasuLbl2")).getText());

    assertEquals(Arrays.asList("imgphoto_0008.jpg", "imgsnap_0009."), preview(f));
    // Choice 1 puts the number first; choice 2 puts it between string1 and the name.
    choose(f, "ichiChoice", 1);
    assertEquals(Arrays.asList("0008_imgphoto.jpg", "0009_imgsnap."), preview(f));
    choose(f, "ichiChoice", 2);
    assertEquals(Arrays.asList("img_0008_photo.jpg", "img_0009_snap."), preview(f));
  }

  @Test
  public void dateFormatsAndTheirSeparators() throws Exception {
    MainFrame f = startIn("d.txt");
    new File(dir, "d.txt").setLastModified(new GregorianCalendar(2024, Calendar.MARCH, 5, 7, 8).getTimeInMillis());
    all(f);
    click(f, "dateCbx");

    // hidukeChoice i is paired with kugiriChoice i % 3, which gives no separator, "-" or "_". The
    // file time 2024-03-05 07:08 shows in each format, followed directly by the number.
    String[] expected = {"20240305001.txt", "24-03-05001.txt", "2024_03_05_07_08001.txt", "2403050708001.txt",
        "03-05-07-08001.txt"};
    for (int i = 0; i < expected.length; i++) {
      choose(f, "hidukeChoice", i);
      choose(f, "kugiriChoice", i % 3);
      assertEquals(Arrays.asList(expected[i]), preview(f));
    }
  }

  @Test
  public void caseAndSuffixChange() throws Exception {
    MainFrame f = startIn("Photo.JPG");
    all(f);
    click(f, "motoNameCbx");

    // Case applies to name and suffix; the suffix change replaces only the suffix and keeps the
    // name's case.
    click(f, "toLowRbtn");
    assertEquals(Arrays.asList("photo001.jpg"), preview(f));
    click(f, "toUpRbtn");
    assertEquals(Arrays.asList("PHOTO001.JPG"), preview(f));
    click(f, "lowUpNoChangeRbtn");
    click(f, "changeSfxRbtn");
    type(f, "changeSfxTF", "png");
    assertEquals(Arrays.asList("Photo001.png"), preview(f));
  }

  @Test
  public void checksBeforeRenaming() throws Exception {
    MainFrame f = startIn("a.txt", "b.txt");
    said.clear();
    // With nothing in the right list, preview and run both refuse with the same notice.
    click(f, "previewBtn");
    click(f, "goBtn");
    assertEquals(Arrays.asList("変換元のファイルが選ばれていません。", "変換元のファイルが選ばれていません。"), said);

    all(f);
    said.clear();
    // A start that is not a number gives two notices and an empty preview.
    type(f, "startNumTF", "x");
    assertTrue(preview(f).isEmpty());
    assertEquals(Arrays.asList("連番開始値が適切な数値ではありません。", "［連番開始値］が設定されていないか，値が不正です。"), said);

    said.clear();
    type(f, "startNumTF", "99");
    // Starting at 99, the two files need 99 and 100, and the digits left by value 7 cannot hold
    // them. Both preview and run stop before the subfolder is made.
    bar(f, 7);
    assertTrue(preview(f).isEmpty());
    click(f, "goBtn");
    assertEquals(2, said.size());
    assertTrue(said.get(0).startsWith("このケタ数ではすべてのファイルに連番をつけることができません。"));
    assertTrue(said.get(1).startsWith("このケタ数ではすべてのファイルに連番をつけることができません。"));
    assertFalse(new File(dir, "new").exists());
  }

  @Test
  public void existingTargetStopsTheRun() throws Exception {
    MainFrame f = startIn("a.txt", "b.txt", "c.txt");
    new File(dir, "new").mkdir();
    // x002.txt already waits in the subfolder, so the second of the three files clashes.
    files(new File(dir, "new"), "x002.txt");
    all(f);
    click(f, "string1Cbx");
    type(f, "string1TF", "x");
    said.clear();
    click(f, "goBtn");
    // The run stops at the clash: one file is renamed, and c.txt is never reached.
    assertEquals(2, said.size());
    assertTrue(said.get(1).startsWith("指定のｻﾌﾞﾃﾞｨﾚｸﾄﾘの中に新しくつくるファイル名と同じものがあります。"));
    assertEquals("1", ((JTextField) get(f, "kekkaTF")).getText());
    assertEquals(set("x001.txt", "x002.txt"), set(new File(dir, "new").list()));

    File dir2 = tmp.newFolder();
    files(dir2, "a.txt", "b.txt", "x002.txt");
    open(f, dir2);
    click(f, "noMakeOldRBtn");
    // a then b are moved one at a time, so the right list holds them in that order without
    // sorting.
    select(f, "fList1", names(f, "fList1").indexOf("a.txt"));
    click(f, "selectFileBtn");
    select(f, "fList1", names(f, "fList1").indexOf("b.txt"));
    click(f, "selectFileBtn");
    said.clear();
    click(f, "goBtn");
    assertEquals(2, said.size());
    assertTrue(said.get(1).startsWith("新しくつくるファイル名と同じものがあります。"));
    assertEquals("1", ((JTextField) get(f, "kekkaTF")).getText());
    // a.txt became x001.txt; b.txt clashed with x002.txt and kept its name.
    assertEquals(set("x001.txt", "b.txt", "x002.txt"), set(dir2.list()));
  }

  @Test
  public void settingsNotRememberedOrOutOfRangeAreNotApplied() throws Exception {
    // Each remembered value comes after a "yes"/"no" flag for remembering it; some, like 文字１, also
    // carry an on/off state.
    String[] s = defaults();
    s[11] = "no";      // 文字１ not remembered
    s[12] = "on";
    s[13] = "abc";
    s[27] = "yes";     // ケタ数 out of range
    s[28] = "0";
    s[29] = "yes";     // 連番の位置 out of range
    s[30] = "7";
    s[31] = "no";      // 大文字・小文字 not remembered
    s[32] = "low";
    settings(s);
    MainFrame f = start();
    // Out-of-range values bring these two notices and fall back, showing 3 digits; values not
    // remembered are simply not applied.
    assertEquals(Arrays.asList("連番開始値の値が不正でした。", "チョイスボックスのインデックスが不正でした。"), said);
    assertEquals("", ((JTextField) get(f, "string1TF")).getText());
    assertEquals("3", ((JLabel) get(f, "ketasuLbl2")).getText());
    assertFalse(((AbstractButton) get(f, "toLowRbtn")).isSelected());
    f.dispose();

    s = defaults();
    s[2] = "no";       // nothing remembered
    // Even with 文字１ flagged, index 2 at "no" keeps it from being applied.
    s[11] = "yes";
    s[12] = "on";
    s[13] = "abc";
    settings(s);
    f = start();
    assertEquals("", ((JTextField) get(f, "string1TF")).getText());
  }
}
