import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateValidatorUsingDateFormat implements DateValidator{
  private String dateFormat;

  public DateValidatorUsingDateFormat(String dateFormat){
    this.dateFormat=dateFormat;
  }

  /* Valida una fecha real escrita exactamente en el formato indicado */
  @Override
  public boolean isValid(String dateStr){
    // Built per call, because SimpleDateFormat is not thread-safe.
    DateFormat sdf=new SimpleDateFormat(this.dateFormat);
    // Strict parsing rejects impossible dates such as 2021-02-30 instead of rolling them into
    // March.
    sdf.setLenient(false);
    try{
      // Parsing alone accepts "2021-3-02" and trailing text; formatting back must give the same
      // string, so only the exact pattern passes.
      return sdf.format(sdf.parse(dateStr)).equals(dateStr);
    }catch(ParseException e){
      return false;
    }
  }
}
