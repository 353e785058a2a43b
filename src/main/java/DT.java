import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;

/**
 * Date helpers that work on ISO strings such as "2020-01-31"; any other format makes
 * LocalDate.parse throw DateTimeParseException.
 */
public class DT{

  public DT(){
    
  }

  /* Obtiene el numero de dias en las fechas */
  public static long GetNumOfDays(String date1, String date2){
    long days=0;
    LocalDate dateOne = LocalDate.parse(date1),
            dateTwo = LocalDate.parse(date2);
    // The result is signed: it is negative when date2 is before date1. For example, from
    // 2020-01-30 to 2020-02-02 gives 3.
    days = dateOne.until(dateTwo, ChronoUnit.DAYS);
    return days;
  }

  /* formato string a LDT */
  public static LocalDate to_LDT(String date1){
    LocalDate model;
    model=LocalDate.parse(date1);
    return model;
  }

  public static String to_SDT(LocalDate date1){
    String mod1;
    mod1=date1.toString();
    return mod1;
  }

  /* Icrementa la fecha en un dia */
  public static String inc_1D(String date1){
    String newdate;
    // plusDays rolls over months and leap years, for example "2020-02-28" becomes "2020-02-29".
    newdate=LocalDate.parse(date1).plusDays(1).toString();
    return newdate;
  }

  /* Icrementa la fecha en x dias */
  public static String inc_XD(String date1, long days){
    String newdate;
    newdate=LocalDate.parse(date1).plusDays(days).toString();
    return newdate;
  }

    /* Decrementa la fecha en x dias */
  public static String dec_XD(String date1, long days){
    String newdate;
    newdate=LocalDate.parse(date1).minusDays(days).toString();
    return newdate;
  }

  /* Obtiene la fecha del sistema operativo */
  public static String  cur_DT(){
    // Compact timestamp with no separators, for example 20240105093000, in local time.
    String patron = "yyyyMMddHHmmss";
    SimpleDateFormat dateFormat = new SimpleDateFormat(patron);
    String date = dateFormat.format(new Date());
  return date;
  }

  /* Obtiene la fecha del sistema operativo */
  public static String mod_DT(){
    String patron = "yyyy-MM-dd HH:mm:ss";
    SimpleDateFormat dateFormat = new SimpleDateFormat(patron);
    String date = dateFormat.format(new Date());
  return date;
  }

  /*Chequeo de rango de fecha*/
  public static boolean in_range(String date1,String str1,String str2){ 
    boolean range=true;
    LocalDate checkdate=to_LDT(date1);
    LocalDate date2=to_LDT(str1);
    LocalDate date3=to_LDT(str2);
    if(checkdate.isBefore(date2)){
      range=false;
    }

    if(checkdate.isAfter(date3)){
      range=false;
    }
    return range;
  }
}
