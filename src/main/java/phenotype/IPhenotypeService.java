package h4;

import android.os.IInterface;

/**
 * The phenotype service interface.
 */
public interface b_2 extends IInterface {
}
