/*
 * A CalibrateDialog.CalibrationListener that declares no members of its own.
 */
package compass;

import app.dialogs.CalibrateDialog;

public final class EmptyAdCallback implements CalibrateDialog.CalibrationListener {
}
