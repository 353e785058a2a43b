/*
 * Factory methods that build styled JLabels: bold text, blue-bordered, titles, subtitles,
 * two-colour labels, red or blue text, and a red separator line. Colours are chosen by
 * one-character codes through if-else chains, and an unknown code just skips that setting. Each
 * call returns a new label. Only Tittle also sets absolute bounds, which take effect only in a
 * container with a null layout.
 */
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class Labels{
  public Labels(){}

  /*Etiqueta en bold, letra 15*/
  public static JLabel BoldUnd(String Name){
    JLabel tag=new JLabel(Name);
    Font font=tag.getFont();
    String fontName=font.getName();
    // Keeps the default font family but forces bold at 15 points, dropping the original style.
    tag.setFont(new Font(fontName,Font.BOLD,15));
    return tag;
  }

  /*Etiqueta con borde azul del grosor indicado*/
  public static JLabel LBorder(String Name,int Size){
    JLabel Lb=new JLabel(Name);
    // Size is the border line thickness in pixels.
    Border border=BorderFactory.createLineBorder(Color.BLUE,Size);
    Lb.setBorder(border);
    return Lb;
  }

  /*Titulo con borde del color indicado*/
  public static JLabel Tittle(String String1, char color){
    JLabel Lt=new JLabel(String1);
    // Position is fixed at x=280, y=5 with height 25. The width is 10 px per character plus 10,
    // e.g. "Results" (7 chars) gives 80 px.
    Lt.setBounds(280, 5, String1.length()*10+10,25);
    // Keeps the default family and style and changes only the size, to 16.
    Lt.setFont(new Font(Lt.getFont().getName(),Lt.getFont().getStyle(),16));
    Border borderlb1;
    // Codes y, g, r, n, p, b, m, o, w, v and s each give a 3 px border with a white background.
    // 'n' is cyan, 'v' is Colors.VERY_LIGHT_YELLOW, and both 'w' and 's' give black. Any other
    // char sets no border and leaves the default background.
    if(color=='y'){
      borderlb1=BorderFactory.createLineBorder(Color.YELLOW,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='g'){
      borderlb1=BorderFactory.createLineBorder(Color.GREEN,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='r'){
      borderlb1=BorderFactory.createLineBorder(Color.RED,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='n'){
      borderlb1=BorderFactory.createLineBorder(Color.CYAN,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='p'){
      borderlb1=BorderFactory.createLineBorder(Color.PINK,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='b'){
      borderlb1=BorderFactory.createLineBorder(Color.BLUE,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='m'){
      borderlb1=BorderFactory.createLineBorder(Color.MAGENTA,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='o'){
      borderlb1=BorderFactory.createLineBorder(Color.ORANGE,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='w'){
      borderlb1=BorderFactory.createLineBorder(Color.BLACK,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='v'){
      borderlb1=BorderFactory.createLineBorder(Colors.VERY_LIGHT_YELLOW,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }else if(color=='s'){
      borderlb1=BorderFactory.createLineBorder(Color.BLACK,3);
      Lt.setBackground(Color.WHITE);
      Lt.setBorder(borderlb1);
    }
    // Without opaque set to true, JLabel does not paint the background colour set above.
    Lt.setOpaque(true);
    Lt.setHorizontalAlignment(SwingConstants.CENTER);
    return Lt;
  }

  /*Subtitulo con fondo navy y letra del color indicado*/
  public static JLabel SubTittle(String String1, char color, int size){
    JLabel Lt=new JLabel(String1);
    // The size argument sets the point size, keeping the default family and style.
    Lt.setFont(new Font(Lt.getFont().getName(),Lt.getFont().getStyle(),size));
    // No 'r' or 'b' here. 'w' gives white text and 's' gives Colors.GHOST_WHITE. Unknown codes
    // keep the default foreground.
    if(color=='y'){
      Lt.setForeground(Color.YELLOW);
    }else if(color=='g'){
      Lt.setForeground(Color.GREEN);
    }else if(color=='n'){
      Lt.setForeground(Color.CYAN);
    }else if(color=='p'){
      Lt.setForeground(Color.PINK);
    }else if(color=='m'){
      Lt.setForeground(Color.MAGENTA);
    }else if(color=='o'){
      Lt.setForeground(Color.ORANGE);
    }else if(color=='w'){
      Lt.setForeground(Color.WHITE);
    }else if(color=='v'){
      Lt.setForeground(Colors.VERY_LIGHT_YELLOW);
    }else if(color=='s'){
      Lt.setForeground(Colors.GHOST_WHITE);
    }
    // The navy background is applied whatever the colour code.
    Lt.setBackground(Colors.NAVY);
    Lt.setOpaque(true);
    Lt.setHorizontalAlignment(SwingConstants.CENTER);
    return Lt;
  }

  /*Etiqueta con colores de fondo y letra indicados*/
  public static JLabel Ct(String String1,char bcolor, char fcolor, int size){
    JLabel Lt=new JLabel(String1);
    Lt.setFont(new Font(Lt.getFont().getName(),Lt.getFont().getStyle(),size));
    // Background codes y, g, n, p, b, m, o, w and v; 'r' and 's' are not handled. An unmatched
    // code leaves the default background, but the label is still made opaque.
    if(bcolor=='y'){
      Lt.setBackground(Color.YELLOW);
    }else if(bcolor=='g'){
      Lt.setBackground(Color.GREEN);
    }else if(bcolor=='n'){
      Lt.setBackground(Color.CYAN);
    }else if(bcolor=='p'){
      Lt.setBackground(Color.PINK);
    }else if(bcolor=='b'){
      Lt.setBackground(Color.BLUE);
    }else if(bcolor=='m'){
      Lt.setBackground(Color.MAGENTA);
    }else if(bcolor=='o'){
      Lt.setBackground(Color.ORANGE);
    }else if(bcolor=='w'){
      Lt.setBackground(Color.WHITE);
    }else if(bcolor=='v'){
      Lt.setBackground(Colors.VERY_LIGHT_YELLOW);
    }
    // The foreground code uses the same letter mapping, checked independently of the background
    // code, so both may be the same colour.
    if(fcolor=='y'){
      Lt.setForeground(Color.YELLOW);
    }else if(fcolor=='g'){
      Lt.setForeground(Color.GREEN);
    }else if(fcolor=='n'){
      Lt.setForeground(Color.CYAN);
    }else if(fcolor=='p'){
      Lt.setForeground(Color.PINK);
    }else if(fcolor=='b'){
      Lt.setForeground(Color.BLUE);
    }else if(fcolor=='m'){
      Lt.setForeground(Color.MAGENTA);
    }else if(fcolor=='o'){
      Lt.setForeground(Color.ORANGE);
    }else if(fcolor=='w'){
      Lt.setForeground(Color.WHITE);
    }else if(fcolor=='v'){
      Lt.setForeground(Colors.VERY_LIGHT_YELLOW);
    }
    Lt.setOpaque(true);
    Lt.setHorizontalAlignment(SwingConstants.CENTER);
    return Lt;
  }

  /*Etiqueta con letra roja*/
  public static JLabel Desc(String Name){
    JLabel tag=new JLabel(Name);
    tag.setForeground(Color.RED);
    return tag;
  }

  /*Etiqueta con letra azul*/
  public static JLabel CalcTittles(String Name){
    JLabel tag=new JLabel(Name);
    tag.setForeground(Color.BLUE);
    return tag;
  }
  
  /*Linea separadora roja*/
  public static JLabel Line(){
    // A fixed run of dashes; its pixel width depends on the font, not on the container.
    JLabel tag=new JLabel("-----------------------------------------------------------------------------------------------------------------------------------------------------");
    tag.setForeground(Color.RED);
  return tag;
  }
}
