/*
 * Plain stand-in for ShareSDK (not served by any registry): looks a share target up by name.
 */
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
