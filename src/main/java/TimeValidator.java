/*
 * Checks HH:mm:ss times against a 24-hour pattern and builds zero-padded time strings and dotted
 * year.month.day strings from parts.
 */
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeValidator{
  private Pattern pattern;
  private Matcher matcher;

  /**
   * Hours 00-23 are allowed; the single-digit hour form is rejected by validate's length check.
   */
  private static final String TIME24HOURS_PATTERN =
            "([01]?[0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9]";

  public TimeValidator(){
    pattern = Pattern.compile(TIME24HOURS_PATTERN);
  }

  /* Valida una hora en formato HH:mm:ss */
  public boolean validate(final String time){
    // A null time throws NullPointerException. "7:05:00" has 7 chars, so it returns false.
    if(time.length()!=8){
        return false;
    }else{
     matcher = pattern.matcher(time);
     return matcher.matches();
    }
  }

  /* Une horas, minutos y segundos como HH:mm:ss */
  public String ToHMS(String hours, String minutes, String seconds){
    // Only one-character parts are padded, e.g. ("7","5","30") gives "07:05:30".
    String dtn="";
    if(hours.length()==1){
      dtn=dtn+"0";
    }
    dtn=dtn+hours+":";
    if(minutes.length()==1){
      dtn=dtn+"0";
    }
    dtn=dtn+minutes+":";
    if(seconds.length()==1){
      dtn=dtn+"0";
    }
    dtn=dtn+seconds;
    return dtn;
  }

  /* Une año, mes y dia como yyyy.MM.dd */
  public String ToYMD(String years, String months, String days){
    String dtn="";
    // The year is used as given; only months and days get a leading zero.
    dtn=dtn+""+years+".";
    if(months.length()==1){
      dtn=dtn+"0";
    }
    dtn=dtn+months+".";
    if(days.length()==1){
      dtn=dtn+"0";
    }
    dtn=dtn+days;
    return dtn;
  }
}
