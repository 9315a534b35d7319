/*
 * Prints the version string 1.0.1 to standard output when run as a program.
 */
package air.com.masvip.gunsimulator;

public class GetVersionCode {
	public static void main(String[] args){
		System.out.println("1.0.1");
	}
}
