/*
 * Starts the program by creating the main window and showing it.
 */
package aktj;

//起動クラス
public class Aktj {

  public static void main(String[] args) {

    MainFrame frame = new MainFrame();
    frame.setVisible(true);

  }

}
