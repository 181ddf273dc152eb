/*
 * Process-wide lists that the splash screen fills from its ad and app fetches.
 */
package com.sylavio.social.videodownloder;

import java.util.ArrayList;
import java.util.List;

public class AppData {
    public static List<AdItem> ads =new ArrayList<>();
    public static List<AppItem> apps = new ArrayList<>();
}
