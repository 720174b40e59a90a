/*
 * Captures standard output around GetVersionCode.main and expects exactly one version line; the
 * finally block restores System.out even if main throws.
 */
package air.com.yj.tfcq.quick;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class GetVersionCodeTest {

	@Test
	public void printsVersion() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("2.3.3" + System.lineSeparator(), printed.toString());
	}
}
