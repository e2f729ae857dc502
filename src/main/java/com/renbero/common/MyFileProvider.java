/*
 * Subclasses FileProvider without adding or overriding anything.
 */
package com.renbero.common;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
