/*
 * Builds a new Jcfg window on the Swing event thread before each test, then works through its
 * Open, View and Edit tabs. Config files are written into a temporary folder, picked through the
 * file chooser and read. Helpers find components by walking the container tree and select them by
 * tab title, button text or position. Buttons that show a modal dialog are clicked with
 * invokeLater, so the test thread can poll for the dialog, read its message and close it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the whole window as a user would: fields are set, buttons pressed, and the answers read
 * from the fields and from the dialogs that the handlers show.
 */
public class JcfgTest{
  /**
   * Expected dialog texts separate their lines with the platform separator.
   */
  private static final String NL = System.lineSeparator();
  /**
   * Every day starts with this stamp, so any day that still shows it was left alone by an edit.
   */
  private static final String OLD_STAMP = "2021-01-01 00:00:00";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  private Jcfg jc;

  @Before
  public void start() throws Exception{
    // invokeAndWait makes sure jc is set before the test body runs.
    SwingUtilities.invokeAndWait(() -> jc = new Jcfg());
  }

  @After
  public void stop() throws Exception{
    SwingUtilities.invokeAndWait(() -> jc.f.dispose());
  }

  /* Four days, 2021-03-01 to 2021-03-04, with K9 at 500, 500, 450 and 450 */
  private static String config(String eol){
    String[] k9 = {"500", "500", "450", "450"};
    StringBuilder sb = new StringBuilder("# test config" + eol);
    // Each day is a $DATE line, one line per parameter and two '#' lines. The file opens with a
    // single header line.
    for (int d = 0; d < 4; d++){
      sb.append("$DATE=2021-03-0").append(d + 1).append(eol);
      // The loop starts at 1, so ParName[0] gets no line of its own.
      for (int p = 1; p < Config.ParName.length; p++){
        String name = Config.ParName[p];
        String value = name.equals("MODIFICATION_DATE") ? OLD_STAMP
            : name.equals("IAGA_CODE") ? "ABC" : name.equals("K9") ? k9[d] : "0";
        sb.append('$').append(name).append('=').append(value).append(eol);
      }
      sb.append('#').append(eol).append('#').append(eol);
    }
    return sb.toString();
  }

  /**
   * Searches depth-first through every descendant, including the children of matching containers,
   * in component order. Indexes such as field(tab, 7) depend on that order.
   */
  private static <T extends Component> List<T> find(Container c, Class<T> type){
    List<T> found = new ArrayList<>();
    for (Component child : c.getComponents()){
      if (type.isInstance(child)){
        found.add(type.cast(child));
      }
      if (child instanceof Container){
        found.addAll(find((Container) child, type));
      }
    }
    return found;
  }

  private JPanel tab(String title){
    // Takes the first tabbed pane in the frame and finds the tab by its title.
    JTabbedPane tp = find(jc.f.getContentPane(), JTabbedPane.class).get(0);
    return (JPanel) tp.getComponentAt(tp.indexOfTab(title));
  }

  private JTextField field(String tab, int index){
    return find(tab(tab), JTextField.class).get(index);
  }

  private JButton button(String text){
    for (JButton b : find(jc.f.getContentPane(), JButton.class)){
      if (b.getText().equals(text)){
        return b;
      }
    }
    // Throwing here fails the test and names the missing button.
    throw new AssertionError("no button " + text);
  }

  /* Presses the button on the event thread and waits for the modal dialog that it shows */
  private static JDialog press(JButton b) throws Exception{
    // invokeLater is used because doClick does not return while the modal dialog it opens is
    // showing. invokeAndWait would block the test thread before it could find the dialog.
    SwingUtilities.invokeLater(b::doClick);
    // Polls up to 200 times at 50 ms, about ten seconds in all.
    for (int i = 0; i < 200; i++){
      for (Window w : Window.getWindows()){
        // isShowing skips dialogs that were disposed but are still listed by getWindows.
        if (w instanceof JDialog && w.isShowing()){
          return (JDialog) w;
        }
      }
      Thread.sleep(50);
    }
    fail("no dialog after pressing " + b.getText());
    // fail throws, so this return is only there to satisfy the return type.
    return null;
  }

  /* The message of the dialog that the button shows; the dialog is closed */
  private static String message(JButton b) throws Exception{
    JDialog d = press(b);
    Object m = find(d.getContentPane(), JOptionPane.class).get(0).getMessage();
    // A message given as a JScrollPane is read from the text area inside it. Any other message is
    // taken as its string form.
    String text = m instanceof JScrollPane ? find((JScrollPane) m, JTextArea.class).get(0).getText() : m.toString();
    SwingUtilities.invokeAndWait(d::dispose);
    // An empty task queued after dispose lets the handler that opened the dialog finish before the
    // next step.
    SwingUtilities.invokeAndWait(() -> { });
    return text;
  }

  private void choose(File file) throws Exception{
    // Choose CFG file opens a dialog that holds the chooser. approveSelection accepts the file as
    // if the user had confirmed it.
    JFileChooser chooser = find(press(button("Choose CFG file")).getContentPane(), JFileChooser.class).get(0);
    SwingUtilities.invokeAndWait(() -> {
      chooser.setSelectedFile(file);
      chooser.approveSelection();
    });
    SwingUtilities.invokeAndWait(() -> { });
  }

  private File read(String content) throws Exception{
    // TemporaryFolder.newFile throws if obs.cfg already exists, so each test can call read only
    // once.
    File file = tmp.newFile("obs.cfg");
    // Writing the text as US-ASCII bytes keeps its line endings exactly as given.
    Files.write(file.toPath(), content.getBytes("US-ASCII"));
    choose(file);
    // invokeAndWait is safe only because a successful Read is expected to show no dialog. A dialog
    // would block here.
    SwingUtilities.invokeAndWait(() -> button("Read").doClick());
    return file;
  }

  /* Picks the parameter and fills the six date fields of the tab: year, month, day, twice */
  private void select(String tab, String parameter, String... date) throws Exception{
    SwingUtilities.invokeAndWait(() -> {
      // Field 0 of the tab is left alone, and the dates go to fields 1 to 6. Called with no dates,
      // only the parameter changes.
      find(tab(tab), JComboBox.class).get(0).setSelectedItem(parameter);
      for (int i = 0; i < date.length; i++){
        field(tab, i + 1).setText(date[i]);
      }
    });
  }

  private String view(String parameter) throws Exception{
    select("View", parameter, "2021", "03", "01", "2021", "03", "04");
    return message(button("View"));
  }

  private String edit(String value) throws Exception{
    // Edits only the two middle days, 2021-03-02 and 2021-03-03. Field 7 takes the new value.
    select("Edit", "K9", "2021", "03", "02", "2021", "03", "03");
    SwingUtilities.invokeAndWait(() -> field("Edit", 7).setText(value));
    return message(button("Set new value"));
  }

  @Test
  public void openChoosesAndReadsTheFile() throws Exception{
    File file = read(config("\r\n"));
    assertEquals(file.getAbsolutePath(), field("Open", 0).getText());
    assertEquals("ABC", field("Open", 1).getText());
    assertEquals("2021-03-01", field("Open", 2).getText());
    assertEquals("2021-03-04", field("Open", 3).getText());
    // 2021-03-01 to 2021-03-04 is three days apart.
    assertEquals("3", field("Open", 4).getText());
    assertEquals("WINDOWS (CRLF)", field("Open", 5).getText());
    assertTrue(find(tab("Open"), JLabel.class).stream().anyMatch(l -> l.getText().equals("OK")));
  }

  @Test
  public void openRefusesAFileShorterThanOneDay() throws Exception{
    File file = tmp.newFile("short.cfg");
    // 71 lines is one fewer than the header plus a single 71-line day.
    Files.write(file.toPath(), "#\n".repeat(71).getBytes("US-ASCII"));
    choose(file);
    assertTrue(message(button("Read")).startsWith("Not correct Config file"));
  }

  @Test
  public void viewShowsOneLineForEachRunOfEqualValues() throws Exception{
    read(config("\n"));
    // K9 reads 500, 500, 450, 450, so the listing shows two runs.
    assertTrue(view("K9").endsWith("2021-03-01 - 2021-03-02 -> 500" + NL + "2021-03-03 -> 450" + NL));
  }

  @Test
  public void viewRefusesEmptyDates() throws Exception{
    read(config("\n"));
    select("View", "K9");
    assertEquals("Error, check date FROM and date TO!" + NL, message(button("View")));
  }

  @Test
  public void editSetsTheValueAndStampsOnlyTheDaysOfTheRange() throws Exception{
    read(config("\n"));
    String shown = edit("475");
    // BEFORE lists only the edited days: 500 on 03-02 and 450 on 03-03.
    assertTrue(shown.contains("BEFORE:" + NL + "2021-03-02 - 2021-03-02 -> 500" + NL + "2021-03-03 -> 450"));
    assertTrue(shown.contains("AFTER:" + NL + "2021-03-02 --- 2021-03-03 -> 475"));
    assertTrue(view("K9").endsWith("2021-03-01 - 2021-03-01 -> 500" + NL + "2021-03-02 - 2021-03-03 -> 475"
        + NL + "2021-03-04 -> 450" + NL));
    String[] stamps = view("MODIFICATION_DATE").split(NL);
    assertEquals("2021-03-01 - 2021-03-01 -> " + OLD_STAMP, stamps[2]);
    assertTrue(stamps[3].startsWith("2021-03-02 - 2021-03-03 -> " + DT.mod_DT().substring(0, 10)));
    assertEquals("2021-03-04 -> " + OLD_STAMP, stamps[4]);
  }

  @Test
  public void editRefusesTextForANumberParameter() throws Exception{
    read(config("\n"));
    assertEquals("New value should be a number!" + NL, edit("abc"));
    assertTrue(view("K9").endsWith("2021-03-01 - 2021-03-02 -> 500" + NL + "2021-03-03 -> 450" + NL));
  }

  @Test
  public void updateBacksUpAndRewritesWithTheChosenEol() throws Exception{
    String old = config("\n");
    File file = read(old);
    edit("475");
    // The second combo box of the Edit tab picks the line ending to write. Here it is CR, while
    // the file was read with LF.
    SwingUtilities.invokeAndWait(() -> find(tab("Edit"), JComboBox.class).get(1).setSelectedItem("CR"));
    String shown = message(button("Update config"));
    // 25 is the length of "Backup of config file -> ", so backup holds just the path.
    String backup = shown.substring(shown.indexOf("Backup of config file -> ") + 25);
    assertEquals(old, Files.readString(Paths.get(backup)));

    String content = Files.readString(file.toPath());
    String[] lines = old.split("\n");
    String[] written = content.split("\r");
    for (int day = 1; day <= 2; day++){
      assertEquals("$K9=475", written[1 + 71 * day + 8]);
      assertTrue(written[1 + 71 * day + 1].startsWith("$MODIFICATION_DATE=" + DT.mod_DT().substring(0, 10)));
      lines[1 + 71 * day + 8] = written[1 + 71 * day + 8];
      lines[1 + 71 * day + 1] = written[1 + 71 * day + 1];
    }
    // Apart from the four replaced lines, every line must come back unchanged, now ending in CR.
    assertEquals(String.join("\r", lines) + "\r", content);
  }

  @Test
  public void updateRefusesAFileThatWasNotRead() throws Exception{
    File other = tmp.newFile("other.cfg");
    String kept = config("\r\n");
    Files.write(other.toPath(), kept.getBytes("US-ASCII"));
    choose(other);
    // Update is refused before any read. Choosing a different file after a read is refused too.
    assertTrue(message(button("Update config")).startsWith("Please read"));
    read(config("\n"));
    choose(other);
    assertTrue(message(button("Update config")).startsWith("Please read"));
    assertEquals(kept, Files.readString(other.toPath()));
    // Only other.cfg and obs.cfg exist, so no backup was made.
    assertEquals(2, tmp.getRoot().list().length);
  }
}
