/*
 * Listens to a package installer session and drives the install dialog's start and progress
 * callbacks. Only activation changes and progress are acted on. The static flags on
 * InstallDialogController and its onInstallStart value decide whether anything is forwarded.
 */
package app.compat;

import android.content.pm.PackageInstaller;

/**
 * A [PackageInstaller.SessionCallback] that forwards session activation and install progress to
 * the install-dialog controller.
 */
public final class InstallProgressCallback extends PackageInstaller.SessionCallback {

    public final InstallDialogController.StartCallback installStartAction;
    public final InstallDialogController.ProgressCallback progressAction;

    public InstallProgressCallback(InstallDialogController.StartCallback installStartAction,
                                   InstallDialogController.ProgressCallback progressAction) {
        this.installStartAction = installStartAction;
        this.progressAction = progressAction;
    }

    /**
     * Creation, badging and finish events are ignored.
     */
    @Override
    public void onCreated(int sessionId) {
    }

    @Override
    public void onBadgingChanged(int sessionId) {
    }

    @Override
    public void onActiveChanged(int sessionId, boolean active) {
        // Runs on every active change, whether the session became active or inactive, because the
        // active flag is not read.
        InstallDialogController.INSTANCE.dialogShown();
    }

    @Override
    public void onProgressChanged(int sessionId, float progress) {
        // Only progress past 80% is reported; the start action runs once.
        if ((InstallDialogController.installEnabled || InstallDialogController.fallbackInstallEnabled)
                && progress > 0.8f) {
            // onInstallStart gates the start action. At 0.85 on the first call it is false, so the
            // start action runs and the value becomes true. At 0.9 only the progress is forwarded.
            if (!InstallDialogController.INSTANCE.getOnInstallStart().getValue()) {
                installStartAction.invoke();
                InstallDialogController.INSTANCE.getOnInstallStart().setValue(Boolean.TRUE);
            }
            Float boxedProgress = progress;
            progressAction.invoke(boxedProgress);
        }
    }

    @Override
    public void onFinished(int sessionId, boolean success) {
    }
}
