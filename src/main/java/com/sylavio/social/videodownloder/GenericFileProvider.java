/*
 * Subclasses the AndroidX FileProvider unchanged, under this class's own name.
 */
package com.sylavio.social.videodownloder;

public class GenericFileProvider extends androidx.core.content.FileProvider {
}
