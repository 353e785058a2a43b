/*
 * Builds Swing buttons: some are only styled, others get action listeners that end the JVM, switch
 * a tabbed pane's selected tab, or open a file chooser and write the chosen absolute path into a
 * caller's text field. Each factory call returns a new button. The listeners capture the tab pane,
 * index or text field passed in and only use them when the button is clicked.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;

public class Buttons{

  /*Boton que finaliza la ejecucion del programa*/
  public static JButton Ext(String Name){
    JButton btn = new JButton(Name);
    btn.addActionListener(e-> {
      // Ends the whole JVM with status 0 straight away, with no confirmation prompt.
      System.exit(0);
    });
    return btn;
  }

  /*Boton que cambio el pestaña, dependiendo del indice*/
  public static JButton Next(final JTabbedPane tp, final int index, String Name){
    final JButton btn= new JButton(Name);
    btn.setBackground(Color.RED);
    btn.setForeground(Color.BLACK);
    btn.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e){
        // The index is not checked here; if it is out of range when clicked, JTabbedPane throws
        // IndexOutOfBoundsException.
        tp.setSelectedIndex(index);
      }
    });
    return btn;
  }

  /*Cambio de color a azul en el string*/
  public static JButton BtBlue(String Name){
    JButton b=new JButton(Name);
    b.setForeground(Color.BLUE);
    return b;
  }
  
  /*Cambio de fondo a amarillo*/
  public static JButton BtYellow(String Name){
    JButton b=new JButton(Name);
    b.setBackground(Color.YELLOW);
    return b;
  }
  
  /*Fondo azul claro, fuente bold y letra 16*/
  public static JButton Btv(String Name){
    JButton b=new JButton(Name);
    b.setBackground(Colors.VERY_LIGHT_BLUE);
    // Keeps the look-and-feel's default font family and changes only the style and size.
    b.setFont(new Font(b.getFont().getName(),Font.BOLD,16));
    return b;
  }
  
  /*Fondo rosa, fuente bold y letra 16 */
  public static JButton Bte(String Name){
    JButton b=new JButton(Name);
    b.setBackground(Color.PINK);
    b.setFont(new Font(b.getFont().getName(),Font.BOLD,16));
    return b;
  }
  
  /*Cambio de color a rojo, fuente bold y letra de 15 */
  public static JButton Btu(String Name){
    JButton b=new JButton(Name);
    b.setBackground(Color.RED);
    b.setFont(new Font(b.getFont().getName(),Font.BOLD,15));
    return b;
  }

  /*Seleccion de archivos en diversas extensiones*/
  public static JButton FilePath(String Filename, final JTextField textField){
    JButton btn= new JButton(Filename);
    btn.addActionListener(new ActionListener(){ 
      public void actionPerformed(ActionEvent e){
        // Opens at the home directory reported by FileSystemView. The extension filters are added
        // beside the default accept-all filter, so any file can still be picked.
        JFileChooser chooser = new JFileChooser(FileSystemView.getFileSystemView().getHomeDirectory());
        chooser.addChoosableFileFilter(new FileNameExtensionFilter("*.ddf","ddf"));
        chooser.addChoosableFileFilter(new FileNameExtensionFilter("*.config","config"));
        chooser.addChoosableFileFilter(new FileNameExtensionFilter("*.pro","pro"));
        // A null parent centres the dialog on screen, and the call blocks until the dialog closes.
        // Cancel or error leaves the text field unchanged.
        int selectedOption=chooser.showOpenDialog(null);
        if (selectedOption==JFileChooser.APPROVE_OPTION) {
          chooser.setBounds(10,40,100,30);
          File file = chooser.getSelectedFile();
          String Path=file.getAbsolutePath();
          textField.setText(Path);
        }
      }
    });
  return btn;
  }

  /*Seleccion de directorios*/
  public static JButton DirPath(String Filedir, final JTextField textField){
    JButton btn= new JButton(Filedir);
    btn.addActionListener(new ActionListener(){ 
      public void actionPerformed(ActionEvent e){
        JFileChooser chooser = new JFileChooser(FileSystemView.getFileSystemView().getHomeDirectory());
        chooser.setDialogTitle("Browse dir");
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Removes the "All Files" entry, so the chooser offers directories only.
        chooser.setAcceptAllFileFilterUsed(false);
        int returnVal = chooser.showOpenDialog(null);
        if (returnVal == JFileChooser.APPROVE_OPTION) { 
          File file = chooser.getSelectedFile();
          // Appends a "/" separator whatever the platform, so a file name can be concatenated
          // directly, e.g. /home/u/data becomes "/home/u/data/".
          String Path=file.getAbsolutePath()+"/";
          textField.setText(Path);
         }
      }
    });
  return btn;
  }
}
