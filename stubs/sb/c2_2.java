// Stand-in for play-services-measurement (not served): the list that measurement flags are
// registered in. Nothing registers flags here, so it stays empty.
package sb;

import java.util.ArrayList;
import java.util.List;

public final class c2_2 {
    public static final List a = new ArrayList();
}
