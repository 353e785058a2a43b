public class OSValidator{

  /* Obtiene el nombre del sistema operativo, segun la JVM */
  public String getOS(){
    // The raw name the JVM reports, such as "Linux", not reduced to a family.
    return System.getProperty("os.name");
  }
}
