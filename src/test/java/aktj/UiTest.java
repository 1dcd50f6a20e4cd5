package aktj;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Test helper: starts the program as its start class does, and plays the user's part in its modal
 * dialogs (messages, confirms, the folder chooser, the remember-settings dialog) from another thread.
 */
public abstract class UiTest {

  /** The messages and confirms the program showed, in order. */
  static final List<String> said = new CopyOnWriteArrayList<String>();
  /** The folder the user picks in the folder chooser. */
  static volatile File chosen;
  /** What the user does in the remember-settings dialog before its OK is clicked. */
  static volatile Answer kioku;
  /** What failed while the user answered a dialog; the next step of the test throws it. */
  static volatile Throwable failure;

  interface Answer {
    void in(KiokuDialog d) throws Exception;
  }

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  /** The folder the test works in, picked by startIn. */
  File dir;

  static {
    // One thread answers the dialogs of every test in the JVM. As a daemon it does not keep the
    // JVM alive.
    Thread user = new Thread(new Runnable() {
      public void run() {
        user();
      }
    });
    user.setDaemon(true);
    user.start();
  }

  @Before
  public void clean() {
    said.clear();
    chosen = null;
    kioku = null;
    failure = null;
    // Every start begins without a settings file unless the test writes one.
    new File("renmIni.adt").delete();
  }

  @After
  public void close() {
    // Leftover frames would be found by the next start() lookup.
    for (Frame f : Frame.getFrames()) {
      f.dispose();
    }
  }

  static void user() {
    while (true) {
      try {
        Thread.sleep(50);
        for (final Window w : Window.getWindows()) {
          if (w instanceof JDialog && w.isShowing()) {
            // Runs on the event thread. This works while a modal dialog blocks there, because the
            // dialog keeps dispatching events.
            SwingUtilities.invokeAndWait(new Runnable() {
              public void run() {
                answer((JDialog) w);
              }
            });
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  static void answer(JDialog d) {
    // The dialog may have closed between the scan and this run.
    if (!d.isShowing()) {
      return;
    }
    if (d instanceof KiokuDialog) {
      try {
        if (kioku != null) {
          kioku.in((KiokuDialog) d);
        }
      } catch (Throwable e) {
        failure = e;
      }
      // The button text must match exactly, full-width letters and space included.
      find(d, JButton.class, "Ｏ　Ｋ").doClick(0);
      return;
    }
    JFileChooser fc = find(d, JFileChooser.class, null);
    if (fc != null) {
      fc.setSelectedFile(chosen);
      fc.approveSelection();
      return;
    }
    JOptionPane p = find(d, JOptionPane.class, null);
    if (p != null) {
      said.add(String.valueOf(p.getMessage()));
      // OK, or Yes in a confirm
      find(p, JButton.class, null).doClick(0);
    }
  }

  /** Starts the program the way its start class does and returns its window. */
  static MainFrame start() throws Exception {
    // Returns after setVisible, so the window can be looked up at once.
    Aktj.main(new String[0]);
    for (Frame f : Frame.getFrames()) {
      if (f instanceof MainFrame && f.isShowing()) {
        return (MainFrame) f;
      }
    }
    throw new AssertionError("the main window did not open");
  }

  /** Writes renmIni.adt: the window position, then the 34 remembered values. */
  static void settings(String... lines) throws Exception {
    FileWriter w = new FileWriter("renmIni.adt");
    for (String s : lines) {
      // Each value takes one line ending in "\n".
      w.write(s + "\n");
    }
    w.close();
  }

  /** renmIni.adt as the defaults (shoki) would write it, window at 0,0. */
  static String[] defaults() {
    // 36 values: the window position, then the 34 remembered ones.
    return new String[] {"0", "0", "yes", "yes", "", "no", "off", "", "no", "sub", "new", "no", "off", "",
        "no", "off", "no", "off", "0", "0", "no", "off", "", "no", "0", "no", "1", "no", "6", "no", "0",
        "no", "nothing", "no", "nothing", ""};
  }

  /** Picks the folder in the folder chooser of "ディレクトリの選択". */
  static void open(MainFrame f, File dir) throws Exception {
    // Set before the click, because the chooser opens modally inside it.
    chosen = dir;
    click(f, "selectDirBtn");
  }

  /** Starts the program and picks a new folder that holds empty files of these names. */
  MainFrame startIn(String... names) throws Exception {
    dir = tmp.newFolder();
    files(dir, names);
    MainFrame f = start();
    open(f, dir);
    return f;
  }

  /** Makes empty files in dir. */
  static void files(File dir, String... names) throws Exception {
    for (String n : names) {
      new File(dir, n).createNewFile();
    }
  }

  /** Moves all names to the right list and sorts them by name, as the user does with the choice. */
  static void all(MainFrame f) throws Exception {
    click(f, "selectAllFilesBtn");
    // Sorting by name fixes the order the expected lists use.
    choose(f, "sortChoice", 1);
  }

  static TreeSet<String> set(List<String> names) {
    return new TreeSet<String>(names);
  }

  static TreeSet<String> set(String... names) {
    return new TreeSet<String>(Arrays.asList(names));
  }

  static List<String> names(MainFrame f, String list) throws Exception {
    JList l = get(f, list);
    List<String> n = new ArrayList<String>();
    for (int i = 0; i < l.getModel().getSize(); i++) {
      n.add(String.valueOf(l.getModel().getElementAt(i)));
    }
    return n;
  }

  static List<String> preview(MainFrame f) throws Exception {
    click(f, "previewBtn");
    return names(f, "previewList1");
  }

  static void type(MainFrame f, String field, final String text) throws Exception {
    final JTextField t = get(f, field);
    edt(new Runnable() {
      public void run() {
        t.setText(text);
      }
    });
  }

  /** Selects an item of a choice as the user's pick does, with its item event. */
  static void choose(MainFrame f, String field, final int i) throws Exception {
    final Choice c = get(f, field);
    edt(new Runnable() {
      public void run() {
        // Choice.select fires no item event, so the event a user's pick sends is dispatched by
        // hand.
        c.select(i);
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(i), ItemEvent.SELECTED));
      }
    });
  }

  static void select(MainFrame f, String list, final int... rows) throws Exception {
    final JList l = get(f, list);
    edt(new Runnable() {
      public void run() {
        l.setSelectedIndices(rows);
      }
    });
  }

  /** A component of the window or dialog, by the name of its field. */
  @SuppressWarnings("unchecked")
  static <T> T get(Object o, String name) throws Exception {
    // Only fields declared by the object's own class are found, not inherited ones.
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return (T) f.get(o);
  }

  static void click(Object o, String name) throws Exception {
    final AbstractButton b = get(o, name);
    edt(new Runnable() {
      public void run() {
        b.doClick(0);
      }
    });
  }

  static void edt(Runnable r) throws Exception {
    // Any modal dialog opened by r has been answered and closed before this returns.
    SwingUtilities.invokeAndWait(r);
    if (failure != null) {
      throw new AssertionError(failure);
    }
  }

  static <T extends Component> T find(Container c, Class<T> type, String text) {
    for (Component k : c.getComponents()) {
      // A text is compared only for button types, since the component is cast to AbstractButton.
      if (type.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText()))) {
        return type.cast(k);
      }
      if (k instanceof Container) {
        T t = find((Container) k, type, text);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }
}
