/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant, nested under a
 * permission class.
 */
package calbetra.diamondsff.gratis;

/**
 *  Wrapper class for AndroidManifest.xml
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE ="calbetra.diamondsff.gratis.permission.C2D_MESSAGE"; 
  }
}
