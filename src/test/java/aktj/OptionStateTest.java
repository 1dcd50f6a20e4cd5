/*
 * Checks that the suffix-change radio buttons enable the suffix field and add or drop the "[※]"
 * mark on the second tab. It also checks that the subfolder choice enables or disables the
 * subfolder field.
 */
package aktj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Test;

/** The suffix-change and subfolder radio buttons. */
public class OptionStateTest extends UiTest {

  @Test
  public void radioButtonsDriveTheirFieldsAndTheTabMark() throws Exception {
    MainFrame f = start();
    JTabbedPane tabs = get(f, "jTabbedPane1");
    JTextField sfx = get(f, "changeSfxTF");
    JTextField sub = get(f, "subDirTF");
    assertFalse(tabs.getTitleAt(1).contains("[※]"));

    click(f, "changeSfxRbtn");
    assertTrue(sfx.isEnabled());
    assertEquals("大・小文字 拡張子 [※]", tabs.getTitleAt(1));
    click(f, "sfxNoChangeRbtn");
    assertFalse(sfx.isEnabled());
    assertEquals("大・小文字 拡張子", tabs.getTitleAt(1));

    // In-place renaming disables the subfolder field; making a new folder enables it again.
    click(f, "noMakeOldRBtn");
    assertFalse(sub.isEnabled());
    click(f, "makeNewDirRbtn");
    assertTrue(sub.isEnabled());
  }
}
