/*
 * Checks the remember-settings dialog. Its boxes show what is remembered, and its all-on and
 * all-off buttons write "yes" or "no" into the window's OptionData while the dialog is still open.
 * Unchecking its main box disables the rest but keeps their values.
 */
package aktj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;

import org.junit.Test;

/** The remember-settings dialog. */
public class KiokuTest extends UiTest {

  @Test
  public void dialogChoicesReachOpData() throws Exception {
    MainFrame f = start();
    // Kept in a final local so the anonymous answer can read it.
    final OptionData data = f.opData;
    kioku = new Answer() {
      public void in(KiokuDialog d) throws Exception {
        AbstractButton upLow = get(d, "toUpLowCbx");
        AbstractButton sfx = get(d, "changeSfxCbx");
        assertFalse(upLow.isSelected());
        assertFalse(sfx.isSelected());
        assertTrue(((AbstractButton) get(d, "dirCbx")).isSelected());

        ((AbstractButton) get(d, "allOnBtn")).doClick(0);
        assertEquals("yes", data.getMoji1());
        assertEquals("yes", data.getToUpLow());
        assertEquals("yes", data.getChangeSfx());
        ((AbstractButton) get(d, "allOffBtn")).doClick(0);
        assertEquals("no", data.getDir());
        assertEquals("no", data.getToUpLow());
        assertEquals("no", data.getChangeSfx());

        upLow.doClick(0);
        sfx.doClick(0);
        ((AbstractButton) get(d, "kiokuCbx")).doClick(0);
        assertFalse(((AbstractButton) get(d, "dirCbx")).isEnabled());
        assertFalse(upLow.isEnabled());
        assertFalse(sfx.isEnabled());
      }
    };
    click(f, "kiokuDlgBtn");

    // OK keeps the two "yes" values set just before the main box was unchecked.
    assertEquals("no", f.opData.getKioku());
    assertEquals("no", f.opData.getDir());
    assertEquals("yes", f.opData.getToUpLow());
    assertEquals("yes", f.opData.getChangeSfx());
  }
}
