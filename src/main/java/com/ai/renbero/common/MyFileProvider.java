package com.ai.renbero.common;

import androidx.core.content.FileProvider;

/**
 * 自定义FileProvider，需在 AndroidManifest.xml 中注册
 */
 public class MyFileProvider extends FileProvider {
}
