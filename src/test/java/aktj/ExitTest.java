/*
 * Checks that each of three exits saves the settings and that a later start restores them. The
 * test runs main once per exit in a child JVM whose working folder is a new temporary folder.
 * There, main changes some options, marks them for remembering in the remember-settings dialog,
 * moves the window and leaves by the chosen way. The shared user thread answers that dialog. The
 * test then checks each written file and starts a window here on a copy of the last one.
 */
package aktj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The exit paths write renmIni.adt and the next start restores it. The exits end the JVM,
 * so each runs in a JVM of its own, started by main below in a working folder of its own.
 */
public class ExitTest extends UiTest {

  /** Sets up the window as a user would, remembers it with "設定の記憶", then leaves by args[0]. */
  public static void main(String[] args) throws Exception {
    // Using ExitTest initializes UiTest first, so its daemon thread is already answering dialogs,
    // including the notice that this fresh folder has no settings file.
    final MainFrame f = start();
    click(f, "toLowRbtn");
    click(f, "changeSfxRbtn");
    type(f, "changeSfxTF", "png");
    click(f, "string1Cbx");
    type(f, "string1TF", "abc");
    kioku = new Answer() {
      public void in(KiokuDialog d) throws Exception {
        ((AbstractButton) get(d, "toUpLowCbx")).doClick(0);
        ((AbstractButton) get(d, "changeSfxCbx")).doClick(0);
        ((AbstractButton) get(d, "moji1Cbx")).doClick(0);
      }
    };
    // The dialog is modal, so this click returns only after the user thread has run kioku and
    // pressed OK.
    click(f, "kiokuDlgBtn");
    edt(new Runnable() {
      public void run() {
        f.setLocation(120, 80);
      }
    });
    // "close" sends the closing event as the window's close box would; any other word names a
    // button or menu item field to click.
    if (args[0].equals("close")) {
      edt(new Runnable() {
        public void run() {
          f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
        }
      });
    } else {
      click(f, args[0]);
    }
  }

  @Test
  public void eachExitSavesAndTheNextStartRestores() throws Exception {
    File saved = null;
    for (String way : new String[] {"tojiruBtn", "jMenuFileExit", "close"}) {
      File work = tmp.newFolder();
      // Uses the same java and class path as this JVM; directory(work) makes the child read and
      // write renmIni.adt in work.
      Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
          "-cp", System.getProperty("java.class.path"), ExitTest.class.getName(), way)
          .directory(work).inheritIO().start();
      assertTrue(way, p.waitFor(60, TimeUnit.SECONDS));
      assertEquals(way, 0, p.exitValue());
      saved = new File(work, "renmIni.adt");
      List<String> lines = Files.readAllLines(saved.toPath(), Charset.defaultCharset());
      // Two lines for the window's x and y, then the 34 remembered values.
      assertEquals(way, 36, lines.size());
      assertEquals(way, "120", lines.get(0));
      assertEquals(way, "80", lines.get(1));
    }

    // saved is the file from the last way, "close"; start() reads renmIni.adt from this JVM's
    // working folder.
    Files.copy(saved.toPath(), new File("renmIni.adt").toPath(), StandardCopyOption.REPLACE_EXISTING);
    MainFrame f = start();
    assertTrue(said.isEmpty());
    assertEquals(new Point(120, 80), f.getLocation());
    assertTrue(((AbstractButton) get(f, "toLowRbtn")).isSelected());
    assertTrue(((AbstractButton) get(f, "changeSfxRbtn")).isSelected());
    assertEquals("png", ((JTextField) get(f, "changeSfxTF")).getText());
    assertEquals("abc", ((JTextField) get(f, "string1TF")).getText());
    assertEquals("大・小文字 拡張子 [※]", ((JTabbedPane) get(f, "jTabbedPane1")).getTitleAt(1));
  }
}
