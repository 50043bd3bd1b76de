/*
 * Forwards sample writes and reads to a qo output, always adding 0 as the final argument.
 */
package unnamed;

import com.applovin.impl.bh;
import com.applovin.impl.c1;
import com.applovin.impl.g5;
import com.applovin.impl.li;
import com.applovin.impl.np;
import com.applovin.impl.p8;
import com.applovin.impl.qa;
import com.applovin.impl.qo;
import com.applovin.impl.s4;

import java.io.EOFException;
import java.io.InterruptedIOException;

public abstract class SampleStreamUtil {
   public static void writeSampleData(qo output, bh data, int length) {
      // The length is passed through unchanged, and the fixed trailing 0 is the same on every
      // call.
      output.a(data, length, 0);
   }

   /**
    * Nothing is caught here, so every listed exception from the output's a reaches the caller.
    */
   public static int readSampleData(qo output, g5 input, int length, boolean allowEndOfInput) throws c1.a, li.a, np.a, p8.b, qa.c, s4.b, EOFException, InterruptedIOException {
      return output.a(input, length, allowEndOfInput, 0);
   }
}
