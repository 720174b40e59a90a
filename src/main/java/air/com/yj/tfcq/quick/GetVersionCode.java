/*
 * Prints the fixed version string 2.3.3 to standard output.
 */
package air.com.yj.tfcq.quick;

public class GetVersionCode {
	public static void main(String[] args){
		System.out.println("2.3.3");
	}
}
