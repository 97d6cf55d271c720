package phenotype;

import android.os.IInterface;

/**
 * The phenotype service interface.
 */
public interface IPhenotypeService extends IInterface {
}
