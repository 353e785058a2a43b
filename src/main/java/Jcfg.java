/*
 * Builds a Swing window with four tabs that load a line-based config file into memory, list how
 * one parameter's value changes over a date range, overwrite that parameter over a range in
 * memory, and write the lines back to disk after making a backup copy. The Read button on the Open
 * tab fills the shared Config object with the file's lines, its date lines and its path. View and
 * Edit work only on those in-memory lines, so Read must come first. Each day is located by its
 * date line and stepped in blocks of 71 lines, with the parameter line at an offset given by its
 * position in conf.ParName. Update writes conf.EcfgArray to disk and refuses unless the path field
 * still names the file that was last read.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The only instance field is the frame. All other state is either constructor locals captured by
 * the anonymous listeners or the single Config object they all share.
 */
public class Jcfg implements GlobalConstants {

    /**
     * The one top-level window. Every component is placed with absolute bounds, because the frame
     * and each tab panel use a null layout.
     */
    JFrame f = new JFrame();
    /**
     * ProgVer and LastMod feed only the About tab's label and release-notes text, so changing them
     * changes nothing but displayed text.
     */
    private static final String ProgVer = "1.00";
    private static final String LastMod = "2024-01-18";

    /**
     * Builds the whole user interface and shows it as the last step. The listeners registered here
     * run later on the event thread and capture these locals, so objects such as conf, dtm and the
     * text fields must stay effectively final.
     */
    Jcfg() {  /// Constructor of a Jcfg class

        f.setTitle("Config file viewer/editor - java edition (Jcfg.jar)");
        Image img = Toolkit.getDefaultToolkit().getImage("Jcfg.png");

        // Create objects of used classes
        OSValidator os = new OSValidator();
        os.getOS();
        Buttons btn = new Buttons();
        Labels label = new Labels();
        // conf is shared by every handler. Read replaces its lists, arrays and path. View and Edit
        // read its arrays, Edit writes into EcfgArray, and Update writes EcfgArray to the file.
        Config conf = new Config();
        DT dtm = new DT();
        Util ut = new Util();
        // View and Edit check each date built from the three digit fields against this yyyy-MM-dd
        // pattern before any other test runs.
        DateValidatorUsingDateFormat validator = new DateValidatorUsingDateFormat("yyyy-MM-dd");

        // Panel MENU tabs
        JTabbedPane jtp = new JTabbedPane();        // JTabbedPane used as a menu
        List<JTextField> MenuJtext = new ArrayList<>(); // List with JTextFields used in the menu tabs

        // Tab OPEN
        JPanel MenuOpen = new JPanel();
        // With a null layout, a component that never gets setBounds keeps a zero size and does not
        // appear, so every add below is paired with setBounds.
        MenuOpen.setLayout(null);  // layout of a Open MenuTab
        JLabel M1LabelTit = label.Tittle("Open and read CONFIG file", 'o');
        MenuOpen.add(M1LabelTit);
        M1LabelTit.setBounds(230, 5, 300, 25);
        // The path field is read-only. Read and Update both take the file name from its current
        // text. If a new file is chosen after a Read, Update refuses until that file is read as
        // well.
        JTextField PathCFGEdit = new JTextField(200);
        MenuJtext.add(PathCFGEdit);           // text field with path to config file
        MenuOpen.add(PathCFGEdit);
        PathCFGEdit.setBounds(5, 50, 400, 25);
        PathCFGEdit.setEditable(false);
        PathCFGEdit.setBackground(Colors.IVORY);
        // PathCFGEdit is passed to btn.FilePath. Because the field is not editable, that button is
        // the only shown code path that can change its text.
        JButton BtnChooseCfg = btn.FilePath("Choose CFG file", PathCFGEdit);
        BtnChooseCfg.setBounds(410, 50, 150, 25);
        MenuOpen.add(BtnChooseCfg);
        JButton BtnReadCfg = btn.BtBlue("Read");
        BtnReadCfg.setBounds(570, 50, 80, 25);
        MenuOpen.add(BtnReadCfg);

        JLabel M1LabelIagaCodeTit = new JLabel("IAGA code: ");
        // This field and the other yellow, non-editable fields on this tab are outputs only. The
        // Read handler fills them.
        JTextField IagaCodeEdit = new JTextField(20);
        MenuOpen.add(M1LabelIagaCodeTit);
        MenuOpen.add(IagaCodeEdit);      // IAGA code field
        MenuJtext.add(IagaCodeEdit);
        M1LabelIagaCodeTit.setBounds(10, 100, 85, 20);
        IagaCodeEdit.setBounds(90, 100, 40, 20);
        IagaCodeEdit.setEditable(false);
        IagaCodeEdit.setBackground(Color.YELLOW);      // IAGA code field

        // The two fields after this label show the first and last date values in the order they
        // were found in the file.
        JLabel M1LabelDateTit = new JLabel("Range of dates in CONFIG file   -> ");
        JLabel M1LabelDateMiddle = new JLabel(" --- ");
        JTextField DTStartEdit = new JTextField(20);
        JTextField DTStopEdit = new JTextField(20);
        MenuOpen.add(DTStartEdit);
        MenuOpen.add(DTStopEdit);      // DATE field
        MenuOpen.add(M1LabelDateTit);
        MenuOpen.add(M1LabelDateMiddle);
        M1LabelDateTit.setBounds(10, 140, 250, 20);
        DTStartEdit.setBounds(255, 140, 80, 20);
        DTStartEdit.setBackground(Color.YELLOW);
        M1LabelDateMiddle.setBounds(340, 140, 30, 20);
        DTStopEdit.setBounds(370, 140, 80, 20);
        DTStopEdit.setBackground(Color.YELLOW);
        DTStartEdit.setEditable(false);
        DTStopEdit.setEditable(false);     // DATE field

        JLabel M1LabelDaysTit = new JLabel("Number of days: ");
        // Shows the result of dtm.GetNumOfDays for the first and last dates found by Read.
        JTextField DaysEdit = new JTextField(20);
        MenuOpen.add(M1LabelDaysTit);
        MenuOpen.add(DaysEdit);      // Number of days field
        MenuJtext.add(IagaCodeEdit);
        M1LabelDaysTit.setBounds(10, 180, 125, 20);
        DaysEdit.setBounds(130, 180, 70, 20);
        DaysEdit.setBackground(Color.YELLOW);
        DaysEdit.setEditable(false);      // Number of days field

        JLabel M1LabelEolTit = new JLabel("EOL type: ");
        // Shows what ut.GetFileEOL reports for the file that was read. This field is informational
        // only: Update uses the EOL type chosen on the Edit tab instead.
        JTextField EolEdit = new JTextField(30);
        MenuOpen.add(M1LabelEolTit);
        MenuOpen.add(EolEdit);      // EOL field
        MenuJtext.add(EolEdit);
        M1LabelEolTit.setBounds(10, 230, 85, 20);
        EolEdit.setBounds(90, 230, 200, 20);
        EolEdit.setBackground(Color.YELLOW);
        EolEdit.setEditable(false);      // EOL field

        JLabel M1LabelStatusReadTit = new JLabel("Reading status -> ");
        M1LabelStatusReadTit.setBounds(10, 270, 150, 20);
        MenuOpen.add(M1LabelStatusReadTit);      // Status read label
        // The label stays red with this prompt until a Read finds at least two date lines. Only
        // then is it set to a green OK.
        JLabel StatusInfoLabel = new JLabel("Please click read button!");   // status label
        StatusInfoLabel.setForeground(Color.RED);                     // info color
        MenuOpen.add(StatusInfoLabel);
        StatusInfoLabel.setBounds(160, 270, 200, 20);
        MenuJtext.add(DTStartEdit);
        MenuJtext.add(DTStopEdit);
        // Action for read data button
        BtnReadCfg.addActionListener(
                new ActionListener() {
                    // Loads the file, checks its size, fills the IAGA, date, day-count and EOL
                    // fields, and records the source path. Each failure shows a dialog and leaves
                    // the fields it did not reach with their earlier text.
                    public void actionPerformed(ActionEvent e) {
                        try {
                            // Load all config content to memory
                            conf.CFGList.clear();            // clean array with config
                            conf.DatesList.clear();          // clean dates of a previously read config
                            StatusInfoLabel.setText("Please click read button!");
                            StatusInfoLabel.setForeground(Color.RED);       // info color
                            // Repaints the status label now rather than after the handler returns.
                            // Without this call, the reset text would not appear while the file is
                            // being read on the event thread.
                            StatusInfoLabel.paintImmediately(StatusInfoLabel.getVisibleRect());  // refresh label data

                            Path Pcfg = Paths.get(PathCFGEdit.getText());
                            // Files.readAllLines decodes the whole file as UTF-8 and splits it on
                            // LF, CRLF or CR, dropping the terminators. A missing file, or bytes
                            // that are not valid UTF-8, raises an IOException, which the catch
                            // below reports.
                            conf.CFGList = Files.readAllLines(Pcfg);               // load data to conf array
                            // CFGArray is the indexed form of the lines that every later lookup
                            // uses.
                            conf.CFGArray = conf.CFGList.toArray(new String[0]);
                            // This shares one array rather than copying it, so Edit's writes into
                            // EcfgArray are also seen through CFGArray. A View after an Edit
                            // therefore shows the new values, even before Update saves them.
                            conf.EcfgArray = conf.CFGArray;
                            // Update compares the path field against this value to make sure it
                            // writes the lines back to the file they came from.
                            conf.CFGPath = PathCFGEdit.getText();    // the file these lines came from
                            // Files with fewer than 72 lines are rejected before any field is
                            // read, which also keeps the fixed index 5 used below inside the
                            // array. The early return leaves the status label red.
                            if (conf.CFGArray.length < 72) {
                                JOptionPane.showMessageDialog(null, "Not correct Config file, please try read proper Config file!", "Error Message Box", JOptionPane.ERROR_MESSAGE);
                                return;
                            }

                            // The IAGA code is expected on the sixth line, at index 5. The line is
                            // checked with conf.Find against Names[4] minus its first character,
                            // and when it matches, conf.GetVal extracts the value that fills the
                            // field.
                            if (conf.Find(conf.CFGArray[5], conf.Names[4].substring(1))) {
                                IagaCodeEdit.setText(conf.GetVal(conf.CFGArray[5], conf.Names[4].substring(1)));
                            } else {
                                JOptionPane.showMessageDialog(null, "Error: can not find IAGA CODE in config file!", "Error Message Box", JOptionPane.ERROR_MESSAGE);
                            }

                            // Scans every line. A line counts as a date line only when conf.Find
                            // matches Names[0] without its first character and characters 1 to 4
                            // of the line read "DATE". Values are collected in file order.
                            for (int i = 0; i < conf.CFGArray.length; i++) {
                                if (conf.Find(conf.CFGArray[i], conf.Names[0].substring(1))) {
                                    if (conf.CFGArray[i].substring(1, 5).equals("DATE")) {
                                        conf.DatesList.add(conf.GetVal(conf.CFGArray[i], conf.Names[0].substring(1)));
                                    }
                                }
                            }

                            // View and Edit use DatesArray for their range checks. Its first and
                            // last entries are taken as the range, so that range is only correct
                            // when date lines appear in ascending order in the file.
                            conf.DatesArray = conf.DatesList.toArray(new String[0]);
                            // At least two date lines are needed. With zero or one, an error
                            // dialog appears, and the date fields and status keep their previous
                            // contents.
                            if (conf.DatesArray.length > 1) {
                                DTStartEdit.setText(conf.DatesArray[0]);
                                DTStopEdit.setText(conf.DatesArray[conf.DatesArray.length - 1]);
                                StatusInfoLabel.setText("OK");
                                StatusInfoLabel.setForeground(Color.GREEN);
                                DaysEdit.setText(Long.toString(dtm.GetNumOfDays(conf.DatesArray[0], conf.DatesArray[conf.DatesArray.length - 1])));
                            } else {
                                JOptionPane.showMessageDialog(null, "Error: range of dates in config file is not correct!", "Error Message Box", JOptionPane.ERROR_MESSAGE);
                            }

                            // The EOL type is detected from the file on disk by path, separately
                            // from the lines already loaded.
                            EolEdit.setText(ut.GetFileEOL(PathCFGEdit.getText()));


                        } catch (IOException ex) {
                            ex.printStackTrace();
                            JOptionPane.showMessageDialog(null, "Error opening config file. Check path!", "Error Message Box", JOptionPane.ERROR_MESSAGE);
                        }

                    }
                }
        );


        // Panel VIEW
        JPanel MenuView = new JPanel();
        MenuView.setLayout(null);  // layout of a View
        JLabel M2LabelTit = label.Tittle("View", 'o');
        MenuView.add(M2LabelTit);
        M2LabelTit.setBounds(300, 5, 90, 25);
        // The same ParName array feeds both parameter combo boxes. Its order matters: the entry at
        // index k is looked for k lines after each day's date line in View and Edit.
        String[] ParNames = conf.ParName;      // parameter names
        JLabel M2LabelNames = new JLabel("Parameter: ");
        MenuView.add(M2LabelNames);
        M2LabelNames.setBounds(10, 90, 100, 20);
        JLabel M2ParameterSelected = new JLabel("Selected -> ");
        M2ParameterSelected.setBounds(320, 90, 85, 20);
        MenuView.add(M2ParameterSelected);      // Parameter selected label
        // Holds the name chosen in the View combo box. It stays empty until the user actually
        // picks an item, even though the combo box shows its first entry from the start.
        JTextField ParSelEdit = new JTextField(30);
        MenuJtext.add(ParSelEdit);
        ParSelEdit.setBounds(410, 90, 200, 20);
        ParSelEdit.setBackground(Color.YELLOW);
        ParSelEdit.setEditable(false);      // Parameter selected field
        MenuView.add(ParSelEdit);

        JComboBox cb = new JComboBox(ParNames);
        cb.setBounds(105, 85, 200, 30);
        cb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JComboBox comboBox = (JComboBox) e.getSource();
                Object selected = comboBox.getSelectedItem();
                // Only this listener sets the View parameter name, and the View handler reads it
                // back with getText.
                ParSelEdit.setText(selected.toString());
            }
        });
        MenuView.add(cb);

        JLabel M3LabelDateTit = new JLabel("Date: ");
        JLabel M3LabelDateFrom = new JLabel("From:");
        JLabel M3LabelDateTo = new JLabel("To:");
        JLabel M3LabelDateFormat = new JLabel("YYYY - MM - DD");
        // Year, month and day are typed into separate fields and later joined with "-". Example:
        // "2024", "03" and "07" give "2024-03-07".
        JTextField FromDateYearEdit = new JTextField(4);
        JTextField FromDateMonthEdit = new JTextField(2);
        JTextField FromDateDayEdit = new JTextField(2);
        MenuJtext.add(FromDateYearEdit);
        MenuJtext.add(FromDateMonthEdit);
        MenuJtext.add(FromDateDayEdit);
        JTextField ToDateYearEdit = new JTextField(4);
        JTextField ToDateMonthEdit = new JTextField(2);
        JTextField ToDateDayEdit = new JTextField(2);
        MenuJtext.add(ToDateYearEdit);
        MenuJtext.add(ToDateMonthEdit);
        MenuJtext.add(ToDateDayEdit);
        MenuView.add(M3LabelDateTit);
        MenuView.add(M3LabelDateFormat);
        MenuView.add(M3LabelDateFrom);
        MenuView.add(M3LabelDateTo);
        MenuView.add(FromDateYearEdit);
        MenuView.add(FromDateMonthEdit);
        MenuView.add(FromDateDayEdit);
        MenuView.add(ToDateYearEdit);
        MenuView.add(ToDateMonthEdit);
        MenuView.add(ToDateDayEdit);
        M3LabelDateFrom.setForeground(Color.BLUE);
        M3LabelDateTo.setForeground(Color.BLUE);
        M3LabelDateTit.setBounds(260, 155, 50, 20);
        M3LabelDateFormat.setBounds(305, 155, 120, 20);
        M3LabelDateFrom.setBounds(262, 180, 50, 20);
        M3LabelDateTo.setBounds(280, 210, 50, 20);
        FromDateYearEdit.setBounds(305, 180, 40, 20);
        FromDateMonthEdit.setBounds(352, 180, 25, 20);
        FromDateDayEdit.setBounds(385, 180, 25, 20);
        FromDateYearEdit.setBackground(Color.YELLOW);
        FromDateMonthEdit.setBackground(Color.YELLOW);
        FromDateDayEdit.setBackground(Color.YELLOW);
        ToDateYearEdit.setBounds(305, 210, 40, 20);
        ToDateMonthEdit.setBounds(352, 210, 25, 20);
        ToDateDayEdit.setBounds(385, 210, 25, 20);
        ToDateYearEdit.setBackground(Color.YELLOW);
        ToDateMonthEdit.setBackground(Color.YELLOW);
        ToDateDayEdit.setBackground(Color.YELLOW);

        // Data control
        FromDateYearEdit.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (FromDateYearEdit.getText().length() >= 4) {
                    e.consume();
                }
                // This test is independent of the length test above. Either test alone is enough
                // to discard the keystroke.
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        // Uses the same filter with a two-character limit. Month and day fields accept at most two
        // digits, such as "07".
        FromDateMonthEdit.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (FromDateMonthEdit.getText().length() >= 2) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        FromDateDayEdit.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (FromDateDayEdit.getText().length() >= 2) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        // The To fields repeat the From fields' filters, with four digits for the year and two
        // each for month and day.
        ToDateYearEdit.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (ToDateYearEdit.getText().length() >= 4) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        ToDateMonthEdit.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (ToDateMonthEdit.getText().length() >= 2) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        ToDateDayEdit.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (ToDateDayEdit.getText().length() >= 2) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });

        // Shows, for the chosen parameter, each run of consecutive days that share a value within
        // the typed date range, using only the lines loaded by Read.
        JButton BtnView = btn.Btv("View");
        BtnView.setBounds(300, 260, 120, 30);
        BtnView.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {

                        // Errors do not stop the handler at once. Each branch that fails sets
                        // Ferror to -1 and appends a line to ErrorMessage, and a single dialog at
                        // the end shows them all.
                        int Ferror = 0;
                        String ErrorMessage = "";
                        String FromDate = FromDateYearEdit.getText() + "-" + FromDateMonthEdit.getText() + "-" + FromDateDayEdit.getText();
                        String ToDate = ToDateYearEdit.getText() + "-" + ToDateMonthEdit.getText() + "-" + ToDateDayEdit.getText();
                        if (validator.isValid(FromDate) && validator.isValid(ToDate)) {
                            // Builds the full date-line search key from Names[0] minus its first
                            // character followed by the joined date. The scan below matches this
                            // key with conf.Find.
                            String DateFrom = conf.Names[0].substring(1) + FromDate;
                            String DateTo = conf.Names[0].substring(1) + ToDate;
                            // PSel is the parameter's offset from a day's date line. The code
                            // treats a negative value as no usable parameter, and that happens
                            // while ParSelEdit is still empty.
                            int PSel = conf.getIndexOf(conf.ParName, ParSelEdit.getText());
                            // conf.Find receives the bare parameter name, while conf.GetVal
                            // receives the name followed by "=".
                            String PSelSearch = ParSelEdit.getText() + "=";

                            // Both range checks use DatesArray, which is filled only by a
                            // successful Read. The From and To dates must lie between its first
                            // and last entries; with no dates read, they are out of range.
                            if (conf.DatesArray.length > 0 && dtm.in_range(FromDate, conf.DatesArray[0], conf.DatesArray[conf.DatesArray.length - 1])) {  // check if FromDate in range
                                if (dtm.in_range(ToDate, conf.DatesArray[0], conf.DatesArray[conf.DatesArray.length - 1])) {  // check if ToDate in range

                                    // DaysCount is what dtm.GetNumOfDays returns for the two
                                    // dates. It also sets how many day blocks the loops below
                                    // visit: DaysCount + 1.
                                    long DaysCount = dtm.GetNumOfDays(FromDate, ToDate);

                                    int DateFromIndex = -1;
                                    int DateToIndex = -1;

                                    // Checks every line without stopping early. If a date's key
                                    // matches more than one date line, the last one in the file
                                    // becomes the index used.
                                    for (int i = 0; i < conf.CFGArray.length; i++) {   // check if FromDate and ToDate are in config file
                                        if (conf.Find(conf.CFGArray[i], DateFrom)) {
                                            if (conf.CFGArray[i].substring(1, 5).equals("DATE")) {
                                                DateFromIndex = i;
                                            }
                                        }
                                        if (conf.Find(conf.CFGArray[i], DateTo)) {
                                            if (conf.CFGArray[i].substring(1, 5).equals("DATE")) {
                                                DateToIndex = i;
                                            }
                                        }
                                    }

                                    // Both ends must exist as date lines. If either is missing,
                                    // the error branch below reports it, and no day-by-day check
                                    // runs.
                                    if (DateFromIndex >= 0 && DateToIndex >= 0) {      // if FROMDATE and TODATE are in conf
                                        int DateCount = 0;
                                        for (int i = 0; i <= DaysCount; i++) {     // check if all dates are in config file (71 lines per day)
                                            if (conf.Find(conf.CFGArray[DateFromIndex + (71 * i)], dtm.inc_XD(FromDate, i))) {
                                                if (conf.CFGArray[DateFromIndex + (71 * i)].substring(1, 5).equals("DATE")) {
                                                    DateCount = DateCount + 1;
                                                }
                                            } else {
                                                // A missing day adds its own message, and the loop
                                                // goes on, so every gap in the range is listed in
                                                // the final dialog.
                                                Ferror = -1;
                                                ErrorMessage = ErrorMessage + "Error, can not" + "find date in config file -> " + dtm.inc_XD(FromDate, i) + System.lineSeparator();
                                            }
                                        }
                                        // Values are read only when every visited block was a date
                                        // line, meaning DateCount equals DaysCount + 1, and a
                                        // parameter is chosen. With a negative PSel, nothing is
                                        // shown, and no error dialog appears either, because
                                        // Ferror is not set on that path.
                                        if ((DateCount - 1 == DaysCount) && (PSel >= 0)) {
                                            String OldValue = "";
                                            List<String> DatesView = new ArrayList<>();
                                            String[] AllDatesView = new String[0];
                                            List<String> Values = new ArrayList<>();
                                            String[] AllValuesView = new String[0];

                                            // Second pass over the same blocks. For each day, it
                                            // reads the line PSel lines below the date line,
                                            // provided that line matches the selected name.
                                            for (int i = 0; i <= DaysCount; i++) {     // read values for one parameter
                                                if (conf.Find(conf.CFGArray[DateFromIndex + (71 * i)], dtm.inc_XD(FromDate, i))) {
                                                    if (conf.CFGArray[DateFromIndex + (71 * i)].substring(1, 5).equals("DATE")) {
                                                        if (conf.Find(conf.CFGArray[DateFromIndex + (71 * i) + PSel], ParSelEdit.getText())) {
                                                            // The first day always opens a run, so the list
                                                            // never starts empty when day 0's parameter line
                                                            // matches.
                                                            if (i == 0) {

                                                                OldValue = conf.GetVal(conf.CFGArray[DateFromIndex + (71 * i) + PSel], PSelSearch);
                                                                DatesView.add(dtm.inc_XD(FromDate, i));
                                                                Values.add(OldValue);
                                                            } else if (i > 0) {
                                                                // Later days are recorded only when their value
                                                                // differs from the last recorded one. This collapses
                                                                // equal neighbours into runs. Example: values A, A,
                                                                // B over three days give two entries, day 0 with A
                                                                // and day 2 with B.
                                                                if (!OldValue.equals(conf.GetVal(conf.CFGArray[DateFromIndex + (71 * i) + PSel], PSelSearch))) {
                                                                    OldValue = conf.GetVal(conf.CFGArray[DateFromIndex + (71 * i) + PSel], PSelSearch);
                                                                    DatesView.add(dtm.inc_XD(FromDate, i));
                                                                    Values.add(OldValue);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The two arrays are parallel. Index i of AllDatesView
                                            // is the start date of the run whose value is at index
                                            // i of AllValuesView.
                                            AllDatesView = DatesView.toArray(new String[0]);
                                            AllValuesView = Values.toArray(new String[0]);
                                            String messageBoxTit = "View parameter values";
                                            String messageBoxMess = "";
                                            messageBoxMess = messageBoxMess + "Parameter -> " + ParSelEdit.getText() + System.lineSeparator();
                                            messageBoxMess = messageBoxMess + System.lineSeparator();
                                            // Each run prints its start date. When another run
                                            // follows, the end date is also printed, derived by
                                            // dtm.dec_XD from the next run's start date. The last
                                            // run shows only its start date. Example: runs
                                            // starting at 2024-03-01 and 2024-03-05 give
                                            // "2024-03-01 - <end> -> A" and then "2024-03-05 ->
                                            // B".
                                            for (int i = 0; i < AllDatesView.length; i++) {
                                                messageBoxMess = messageBoxMess + AllDatesView[i];
                                                if (i + 1 < AllDatesView.length) {
                                                    messageBoxMess = messageBoxMess + " - " + dtm.dec_XD(AllDatesView[i + 1], 1);
                                                }
                                                messageBoxMess = messageBoxMess + " -> ";
                                                messageBoxMess = messageBoxMess + AllValuesView[i];
                                                messageBoxMess = messageBoxMess + System.lineSeparator();
                                            }
                                            // The text is placed in a wrapping text area inside a
                                            // 500 by 400 scroll pane, so a long list of runs
                                            // scrolls instead of stretching the dialog.
                                            JTextArea textarea = new JTextArea(messageBoxMess);
                                            JScrollPane scrollPane = new JScrollPane(textarea);
                                            textarea.setLineWrap(true);
                                            textarea.setWrapStyleWord(true);
                                            scrollPane.setPreferredSize(new Dimension(500, 400));
                                            JOptionPane.showMessageDialog(null, scrollPane, messageBoxTit, JOptionPane.PLAIN_MESSAGE);

                                        }
                                    } else {
                                        Ferror = -1;
                                        ErrorMessage = ErrorMessage + "Error, can not find in config file date FROM or TO!" + System.lineSeparator();
                                    }
                                } else {
                                    Ferror = -1;
                                    ErrorMessage = ErrorMessage + "Error, date out of range config file!" + System.lineSeparator();
                                }
                            } else {
                                Ferror = -1;
                                ErrorMessage = ErrorMessage + "Error, date out of range config file!" + System.lineSeparator();
                            }
                        } else {
                            Ferror = -1;
                            ErrorMessage = ErrorMessage + "Error, check date FROM and date TO!" + System.lineSeparator();
                        }
                        // One error dialog collects every message gathered above. It is skipped
                        // when no branch set Ferror.
                        if (Ferror == -1) {
                            JOptionPane.showMessageDialog(null, ErrorMessage, "Message Box -> View", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
        );
        MenuView.add(BtnView);      // Button View


        // Panel EDIT
        JPanel MenuEdit = new JPanel();
        // The Edit tab has its own parameter, date and value fields, separate from View's, so the
        // two tabs keep independent selections.
        MenuEdit.setLayout(null);  // layout of a Edit
        JLabel M3LabelTit = label.Tittle("Edit/Save", 'r');
        MenuEdit.add(M3LabelTit);
        M3LabelTit.setBounds(300, 5, 90, 25);
        JLabel M3LabelNames = new JLabel("Parameter: ");
        MenuEdit.add(M3LabelNames);
        M3LabelNames.setBounds(10, 50, 100, 20);
        JLabel M3ParameterSelected = new JLabel("Selected -> ");
        M3ParameterSelected.setBounds(320, 50, 85, 20);
        MenuEdit.add(M3ParameterSelected);      // Parameter selected label
        // Holds the parameter name chosen in the Edit combo box. It is empty until an item is
        // picked, which leaves PSel negative, and in that case nothing is edited.
        JTextField ParSelEditor = new JTextField(30);
        MenuJtext.add(ParSelEditor);
        ParSelEditor.setBounds(410, 50, 200, 20);
        ParSelEditor.setBackground(Color.YELLOW);
        ParSelEditor.setEditable(false);      // Parameter selected field
        MenuEdit.add(ParSelEditor);

        JComboBox cbE = new JComboBox(ParNames);
        cbE.setBounds(105, 45, 200, 30);
        cbE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JComboBox comboBox = (JComboBox) e.getSource();
                Object selected = comboBox.getSelectedItem();
                ParSelEditor.setText(selected.toString());
            }
        });
        MenuEdit.add(cbE);

        JLabel M4LabelDateTit = new JLabel("Date: ");
        JLabel M4LabelDateFrom = new JLabel("From:");
        JLabel M4LabelDateTo = new JLabel("To:");
        JLabel M4LabelDateFormat = new JLabel("YYYY - MM - DD");
        // These six fields are separate from the View tab's date fields and use the same digit
        // filters.
        JTextField FromDateYearEdit2E = new JTextField(4);
        JTextField FromDateMonthEdit2E = new JTextField(2);
        JTextField FromDateDayEdit2E = new JTextField(2);
        MenuJtext.add(FromDateYearEdit2E);
        MenuJtext.add(FromDateMonthEdit2E);
        MenuJtext.add(FromDateDayEdit2E);
        JTextField ToDateYearEdit2E = new JTextField(4);
        JTextField ToDateMonthEdit2E = new JTextField(2);
        JTextField ToDateDayEdit2E = new JTextField(2);
        MenuJtext.add(ToDateYearEdit2E);
        MenuJtext.add(ToDateMonthEdit2E);
        MenuJtext.add(ToDateDayEdit2E);
        MenuEdit.add(M4LabelDateTit);
        MenuEdit.add(M4LabelDateFormat);
        MenuEdit.add(M4LabelDateFrom);
        MenuEdit.add(M4LabelDateTo);
        MenuEdit.add(FromDateYearEdit2E);
        MenuEdit.add(FromDateMonthEdit2E);
        MenuEdit.add(FromDateDayEdit2E);
        MenuEdit.add(ToDateYearEdit2E);
        MenuEdit.add(ToDateMonthEdit2E);
        MenuEdit.add(ToDateDayEdit2E);
        M4LabelDateFrom.setForeground(Color.BLUE);
        M4LabelDateTo.setForeground(Color.BLUE);
        M4LabelDateTit.setBounds(260, 95, 50, 20);
        M4LabelDateFormat.setBounds(305, 95, 120, 20);
        M4LabelDateFrom.setBounds(262, 120, 50, 20);
        M4LabelDateTo.setBounds(280, 150, 50, 20);
        FromDateYearEdit2E.setBounds(305, 120, 40, 20);
        FromDateMonthEdit2E.setBounds(352, 120, 25, 20);
        FromDateDayEdit2E.setBounds(385, 120, 25, 20);
        FromDateYearEdit2E.setBackground(Color.YELLOW);
        FromDateMonthEdit2E.setBackground(Color.YELLOW);
        FromDateDayEdit2E.setBackground(Color.YELLOW);
        ToDateYearEdit2E.setBounds(305, 150, 40, 20);
        ToDateMonthEdit2E.setBounds(352, 150, 25, 20);
        ToDateDayEdit2E.setBounds(385, 150, 25, 20);
        ToDateYearEdit2E.setBackground(Color.YELLOW);
        ToDateMonthEdit2E.setBackground(Color.YELLOW);
        ToDateDayEdit2E.setBackground(Color.YELLOW);
// Data control
        FromDateYearEdit2E.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (FromDateYearEdit2E.getText().length() >= 4) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        FromDateMonthEdit2E.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (FromDateMonthEdit2E.getText().length() >= 2) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        FromDateDayEdit2E.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (FromDateDayEdit2E.getText().length() >= 2) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        ToDateYearEdit2E.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (ToDateYearEdit2E.getText().length() >= 4) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        ToDateMonthEdit2E.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (ToDateMonthEdit2E.getText().length() >= 2) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });
        ToDateDayEdit2E.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                if (ToDateDayEdit2E.getText().length() >= 2) {
                    e.consume();
                }
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
            }
        });

        JLabel M3LabelParValue = new JLabel("New value ->");
        MenuEdit.add(M3LabelParValue);      // Parameter new value label
        M3LabelParValue.setBounds(180, 192, 95, 20);
        // The new value is the one editable output field here. The handler reads its text for the
        // numeric check, for each line it writes, and again for the AFTER summary.
        JTextField ParValueEdit = new JTextField(30);
        MenuJtext.add(ParValueEdit);
        ParValueEdit.setBounds(280, 190, 200, 30);
        ParValueEdit.setBackground(Color.ORANGE);
        MenuEdit.add(ParValueEdit);

        // ut.EolType supplies the choices. The selected text is passed to ut.SetEOL when Update
        // writes each line.
        String[] EolList = ut.EolType;      // EOL types
        JLabel M3LabelEolNames = new JLabel("Type of EOL: ");
        MenuEdit.add(M3LabelEolNames);
        M3LabelEolNames.setBounds(10, 300, 100, 20);
        JLabel M3eolTypeSelected = new JLabel("Selected -> ");
        M3eolTypeSelected.setBounds(320, 300, 85, 20);
        MenuEdit.add(M3eolTypeSelected);      // EOL type selected label
        JTextField ParEolEditor = new JTextField(30);
        MenuJtext.add(ParEolEditor);
        ParEolEditor.setBounds(410, 300, 200, 20);
        ParEolEditor.setBackground(Color.YELLOW);
        ParEolEditor.setEditable(false);      // EOL type selected field
        // The field is preset to "LF" so that Update has an EOL type before any choice is made.
        // Until the user picks an item, the combo box's displayed entry does not change this
        // field.
        ParEolEditor.setText("LF");
        MenuEdit.add(ParEolEditor);

        JComboBox cbEolE = new JComboBox(EolList);
        cbEolE.setBounds(105, 295, 200, 30);
        cbEolE.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JComboBox comboBox = (JComboBox) e.getSource();
                Object selected = comboBox.getSelectedItem();
                ParEolEditor.setText(selected.toString());
            }
        });
        MenuEdit.add(cbEolE);


        // Repeats the View checks, validates the new value, then overwrites the chosen parameter
        // line for every day in range in EcfgArray. It also updates that day's MODIFICATION_DATE
        // line and shows the old runs beside the new value. Nothing reaches the disk until Update.
        JButton BtnEdit = btn.Bte("Set new value");
        BtnEdit.setBounds(290, 240, 160, 30);
        BtnEdit.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        int Ferror = 0;
                        String ErrorMessage = "";
                        String FromDate = FromDateYearEdit2E.getText() + "-" + FromDateMonthEdit2E.getText() + "-" + FromDateDayEdit2E.getText();
                        String ToDate = ToDateYearEdit2E.getText() + "-" + ToDateMonthEdit2E.getText() + "-" + ToDateDayEdit2E.getText();

                        if (validator.isValid(FromDate) && validator.isValid(ToDate)) {
                            String DateFrom = conf.Names[0].substring(1) + FromDate;
                            String DateTo = conf.Names[0].substring(1) + ToDate;
                            int PSel = conf.getIndexOf(conf.ParName, ParSelEditor.getText());
                            // Offset of the MODIFICATION_DATE parameter from each day's date line,
                            // found by the same getIndexOf lookup in ParName as the selected
                            // parameter.
                            int PSelModDT = conf.getIndexOf(conf.ParName, "MODIFICATION_DATE");
                            String PSelSearch = ParSelEditor.getText() + "=";
                            // Uses the same range tests as View, against the dates collected by
                            // the last Read.
                            if (conf.DatesArray.length > 0 && dtm.in_range(FromDate, conf.DatesArray[0], conf.DatesArray[conf.DatesArray.length - 1])) {  // check if FromDate in range
                                if (dtm.in_range(ToDate, conf.DatesArray[0], conf.DatesArray[conf.DatesArray.length - 1])) {  // check if ToDate in range

                                    long DaysCount = dtm.GetNumOfDays(FromDate, ToDate);

                                    int DateFromIndex = -1;
                                    int DateToIndex = -1;

                                    // Same full scan as in View. The last matching date line wins
                                    // for each end of the range.
                                    for (int i = 0; i < conf.CFGArray.length; i++) {   // check if FromDate and ToDate are in config file
                                        if (conf.Find(conf.CFGArray[i], DateFrom)) {
                                            if (conf.CFGArray[i].substring(1, 5).equals("DATE")) {
                                                DateFromIndex = i;
                                            }
                                        }
                                        if (conf.Find(conf.CFGArray[i], DateTo)) {
                                            if (conf.CFGArray[i].substring(1, 5).equals("DATE")) {
                                                DateToIndex = i;
                                            }
                                        }
                                    }

                                    if (DateFromIndex >= 0 && DateToIndex >= 0) {      // if FROMDATE and TODATE are in conf
                                        int DateCount = 0;
                                        // Same continuity check as in View. A gap adds a message,
                                        // and DateCount then falls short, which blocks the edit
                                        // below.
                                        for (int i = 0; i <= DaysCount; i++) {     // check if all dates are in config file (71 lines per day)
                                            if (conf.Find(conf.CFGArray[DateFromIndex + (71 * i)], dtm.inc_XD(FromDate, i))) {
                                                if (conf.CFGArray[DateFromIndex + (71 * i)].substring(1, 5).equals("DATE")) {
                                                    DateCount = DateCount + 1;
                                                }
                                            } else {
                                                Ferror = -1;
                                                ErrorMessage = ErrorMessage + "Error, can not find " + "date in config file -> " + dtm.inc_XD(FromDate, i) + System.lineSeparator();
                                            }
                                        }

                                        // Holds 1 while the new value may be written, and -1 once
                                        // it fails the numeric rule below.
                                        int NewValueOk = 1;
                                        // 1 - can be changed, -1 - can not
                                        String NewPar = ParValueEdit.getText();
                                        // If the selected name appears in conf.ParNumbers, the new
                                        // text must pass ut.isNumeric. For any other parameter,
                                        // any text is accepted.
                                        for (int i = 0; i < conf.ParNumbers.length; i++) {
                                            if (conf.ParNumbers[i].equals(ParSelEditor.getText())) {
                                                if (ut.isNumeric(NewPar)) {
                                                    NewValueOk = 1;
                                                } else {
                                                    NewValueOk = -1;
                                                    Ferror = -1;
                                                    ErrorMessage = ErrorMessage + "New value should be a number!" + System.lineSeparator();
                                                }
                                            }
                                        }

                                        // The edit proceeds only with a complete day sequence, a
                                        // chosen parameter and an accepted value. If the value
                                        // fails the numeric check, the error dialog explains why,
                                        // and no line is changed.
                                        if ((DateCount - 1 == DaysCount) && (PSel >= 0) && (NewValueOk > 0)) {
                                            String OldValue = "";
                                            List<String> DatesView = new ArrayList<>();
                                            String[] AllDatesView = new String[0];
                                            List<String> Values = new ArrayList<>();
                                            String[] AllValuesView = new String[0];

                                            // For each day, the current value is read before that
                                            // day's line is replaced. The BEFORE runs therefore
                                            // show the old values, and writing day i cannot change
                                            // what is read for later days.
                                            for (int i = 0; i <= DaysCount; i++) {     // read values for one parameter
                                                if (conf.Find(conf.CFGArray[DateFromIndex + (71 * i)], dtm.inc_XD(FromDate, i))) {
                                                    if (conf.CFGArray[DateFromIndex + (71 * i)].substring(1, 5).equals("DATE")) {
                                                        if (conf.Find(conf.CFGArray[DateFromIndex + (71 * i) + PSel], ParSelEditor.getText())) {
                                                            if (i == 0) {

                                                                OldValue = conf.GetVal(conf.CFGArray[DateFromIndex + (71 * i) + PSel], PSelSearch);
                                                                DatesView.add(dtm.inc_XD(FromDate, i));
                                                                Values.add(OldValue);
                                                            } else if (i > 0) {
                                                                if (!OldValue.equals(conf.GetVal(conf.CFGArray[DateFromIndex + (71 * i) + PSel], PSelSearch))) {
                                                                    OldValue = conf.GetVal(conf.CFGArray[DateFromIndex + (71 * i) + PSel], PSelSearch);
                                                                    DatesView.add(dtm.inc_XD(FromDate, i));
                                                                    Values.add(OldValue);
                                                                }
                                                            }

                                                            // EDIT CONFIG TABLE

                                                            String NewValue = "$" + PSelSearch + ParValueEdit.getText();
                                                            // Writing into EcfgArray also changes CFGArray,
                                                            // because both refer to the same array. Later View
                                                            // or Edit runs see the new line at once.
                                                            conf.EcfgArray[DateFromIndex + (71 * i) + PSel] = NewValue;
                                                            // The MODIFICATION_DATE line of that day is replaced
                                                            // only when the line at its offset matches that
                                                            // name. Its new value comes from dtm.mod_DT().
                                                            if (conf.Find(conf.CFGArray[DateFromIndex + (71 * i) + PSelModDT], "MODIFICATION_DATE")) {
                                                                String NewValueDT = "$" + "MODIFICATION_DATE" + "=" + dtm.mod_DT();
                                                                conf.EcfgArray[DateFromIndex + (71 * i) + PSelModDT] = NewValueDT;
                                                            }
                                                        }


                                                    }
                                                }
                                            }
                                            // The BEFORE section is built exactly as in View's run
                                            // listing, from values read before they were
                                            // overwritten.
                                            AllDatesView = DatesView.toArray(new String[0]);
                                            AllValuesView = Values.toArray(new String[0]);

                                            String messageBoxTit = "Edit parameter values";
                                            String messageBoxMess = "";
                                            messageBoxMess = messageBoxMess + "EDIT mode: Parameter -> " + ParSelEditor.getText() + System.lineSeparator();
                                            messageBoxMess = messageBoxMess + System.lineSeparator();
                                            messageBoxMess = messageBoxMess + "BEFORE:" + System.lineSeparator();
                                            for (int i = 0; i < AllDatesView.length; i++) {
                                                messageBoxMess = messageBoxMess + AllDatesView[i];
                                                if (i + 1 < AllDatesView.length) {
                                                    messageBoxMess = messageBoxMess + " - " + dtm.dec_XD(AllDatesView[i + 1], 1);
                                                }
                                                messageBoxMess = messageBoxMess + " -> ";
                                                messageBoxMess = messageBoxMess + AllValuesView[i];
                                                messageBoxMess = messageBoxMess + System.lineSeparator();
                                            }
                                            messageBoxMess = messageBoxMess + System.lineSeparator();
                                            // The AFTER section is a single line, because the
                                            // whole range from FromDate to ToDate now holds one
                                            // value.
                                            messageBoxMess = messageBoxMess + "AFTER:" + System.lineSeparator();
                                            messageBoxMess = messageBoxMess + FromDate + " --- " + ToDate + " -> ";
                                            messageBoxMess = messageBoxMess + ParValueEdit.getText() + System.lineSeparator();

                                            JTextArea textarea = new JTextArea(messageBoxMess);
                                            JScrollPane scrollPane = new JScrollPane(textarea);
                                            textarea.setLineWrap(true);
                                            textarea.setWrapStyleWord(true);
                                            scrollPane.setPreferredSize(new Dimension(500, 400));
                                            // Only the in-memory lines have changed at this point.
                                            // The file on disk stays as it was until Update is
                                            // clicked.
                                            JOptionPane.showMessageDialog(null, scrollPane, messageBoxTit, JOptionPane.PLAIN_MESSAGE);

                                        }
                                    } else {
                                        Ferror = -1;
                                        ErrorMessage = ErrorMessage + "Error, can not find in config file date FROM or TO!" + System.lineSeparator();
                                    }

                                } else {
                                    Ferror = -1;
                                    ErrorMessage = ErrorMessage + "Error, date out of range config file!" + System.lineSeparator();
                                }
                            } else {
                                Ferror = -1;
                                ErrorMessage = ErrorMessage + "Error, date out of range config file!" + System.lineSeparator();
                            }
                        } else {
                            Ferror = -1;
                            ErrorMessage = ErrorMessage + "Error, check date FROM and date TO!" + System.lineSeparator();
                        }
                        if (Ferror == -1) {
                            JOptionPane.showMessageDialog(null, ErrorMessage, "Message Box -> Edit", JOptionPane.ERROR_MESSAGE);
                        }

                    }
                }
        );
        MenuEdit.add(BtnEdit);      // Button Edit

        // Panel for update config file
        JLabel M4UpdateLabel = new JLabel("Save all changes to file ->");
        M4UpdateLabel.setForeground(Color.RED);
        MenuEdit.add(M4UpdateLabel);
        M4UpdateLabel.setBounds(100, 413, 185, 20);

        try {
            // The image path is resolved against the working directory. If the image cannot be
            // read, ImageIO.read throws an IOException, the stack trace is printed, and the tab is
            // built without the picture.
            BufferedImage myPicture = ImageIO.read(new File("va.png"));
            JLabel picLabel = new JLabel(new ImageIcon(myPicture));
            picLabel.setBounds(320, 364, 80, 40);
            MenuEdit.add(picLabel);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Button to update file changes
        JButton BtnUpdate = btn.Btu("Update config");
        BtnUpdate.setBounds(290, 410, 150, 30);
        // Saves the in-memory lines: it first copies the current file to a backup, then rewrites
        // the file from EcfgArray with the chosen line ending.
        BtnUpdate.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        try {
                            // Only the file that was last Read is rewritten, as its lines are the
                            // ones held in memory.
                            if (!PathCFGEdit.getText().equals(conf.CFGPath)) {
                                JOptionPane.showMessageDialog(null, "Please read this config file before update!", "Error Message Box", JOptionPane.ERROR_MESSAGE);
                                return;
                            }
                            File sourceFile = new File(PathCFGEdit.getText());
                            // The backup name is the config path followed by "." and the text from
                            // dtm.cur_DT().
                            String BackupName = PathCFGEdit.getText() + "." + dtm.cur_DT();
                            File destFile = new File(BackupName);
                            // With no copy options, Files.copy throws FileAlreadyExistsException
                            // when the backup name already exists. The catch below reports it
                            // before the original file is opened for writing.
                            Files.copy(sourceFile.toPath(), destFile.toPath());

                            String FileName = PathCFGEdit.getText();
                            // FileWriter truncates the file as soon as it is opened and encodes
                            // with the platform default charset.
                            FileWriter fwr = new FileWriter(FileName);

                            // Every line is written followed by the ending from ut.SetEOL, so the
                            // last line is terminated too. The endings follow the Edit tab's
                            // choice, not the type detected at Read. Example: choosing LF on a
                            // file read with CRLF converts every line to LF.
                            int eCount = conf.EcfgArray.length;
                            for (int e1 = 0; e1 < eCount; e1++) {
                                fwr.write(conf.EcfgArray[e1]);
                                fwr.write(ut.SetEOL(ParEolEditor.getText()));
                            }

                            // Closing the writer flushes any buffered text to the file. The
                            // success dialog that follows names both the rewritten file and its
                            // backup.
                            fwr.close();
                            String FileOperationInfo = "Updated config file -> " + FileName + System.lineSeparator();
                            JOptionPane.showMessageDialog(null, FileOperationInfo + "Backup of config file -> " + BackupName, "Config file update info", JOptionPane.PLAIN_MESSAGE);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            JOptionPane.showMessageDialog(null, "Error update config file. Check path!", "Error Message Box", JOptionPane.ERROR_MESSAGE);
                        }

                    }
                }
        );
        MenuEdit.add(BtnUpdate);      // Button Update

        // Panel ABOUT
        JPanel MenuAbout = new JPanel();
        MenuAbout.setLayout(null);  // layout of a About
        MenuAbout.add(label.Tittle(" About Jcfg.jar ", 'w'));
        // The version and last-modified text are taken from ProgVer and LastMod inside an HTML
        // label.
        JLabel AboutLabelInfos = label.LBorder("<html>Name: Jcfg.jar<BR>Version: " + ProgVer + "<BR>Last modification: " + LastMod + "<BR>Author: John Smith, Example Institute</html>", 1);
        MenuAbout.add(AboutLabelInfos);
        AboutLabelInfos.setBounds(10, 60, 250, 80);
        JLabel AboutLabelRN = new JLabel("Release Notes:");
        MenuAbout.add(AboutLabelRN);
        AboutLabelRN.setBounds(10, 160, 150, 20);

        // The release notes area is read-only. Its text is set once below from the same constants.
        JTextArea ReleaseNotesArea = new JTextArea("");
        ReleaseNotesArea.setEditable(false);
        JScrollPane ReleaseNotesScroll = new JScrollPane(ReleaseNotesArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        ReleaseNotesScroll.setBounds(10, 180, 700, 250);
        ReleaseNotesArea.setText("Version: " + ProgVer + " (" + LastMod + ")" + "\n" + "Initial version of Jcfg app.");
        MenuAbout.add(ReleaseNotesScroll);

        // JTABBEDPANE 
        // Panel MENU
        jtp.setBounds(20, 20, 750, 480);
        jtp.add("Open", MenuOpen);
        jtp.add("View", MenuView);
        jtp.add("Edit", MenuEdit);
        jtp.add("About", MenuAbout);

        // The Exit button is created by btn.Ext and is placed on the frame itself, outside the
        // tabs, so it shows on every tab.
        JButton BtnExit = btn.Ext("Exit");
        BtnExit.setBounds(350, 520, 80, 30);

        f.add(BtnExit);
        f.add(jtp);
        f.setIconImage(img);
        f.setSize(800, 600);
        // The null layout makes the frame honour the absolute bounds given to the tab pane and the
        // Exit button.
        f.setLayout(null);
        f.setLocationRelativeTo(null);
        // The frame is made visible only after every tab is built. No default close operation is
        // set here, so the window's close box uses JFrame's default, which hides the frame.
        f.setVisible(true);
    }

    /**
     * Starts the program by building the single window. All further work happens in the button and
     * combo box listeners.
     */
    public static void main(String[] args) {
        new Jcfg();
    }

}
