package com.belvavik.gs.share;

/**
 * Hands a share config to the policy of its platform, which starts the share.
 */
public class ShareLauncher {

    private static final ShareLauncher INSTANCE = new ShareLauncher();

    public static ShareLauncher getInstance() {
        return INSTANCE;
    }

    /**
     * From the share dialog: the item the user picked.
     */
    public void launch(SharePolicy policy, ShareConfig config) {
        share(policy, config);
    }

    public void share(SharePolicy policy, ShareConfig config) {
        policy.dispatch(config);
    }
}
