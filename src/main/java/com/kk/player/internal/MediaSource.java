package com.kk.player.internal;

import android.os.Environment;

import app.player.bridge.ValueCallback;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Opens the downloaded copy of a course file: <external storage>/kkvideo/ plus the url's last
 * segment, where the course download puts it.
 */
public final class MediaSource {

  private MediaSource() {
  }

  /**
   * The descriptor is closed when the callback returns (MediaPlayer.setDataSource has taken its
   * own copy by then).
   */
  public static void open(String url, ValueCallback<FileDescriptor> callback) throws IOException {
    File file = new File(Environment.getExternalStorageDirectory(),
        "kkvideo" + File.separator + url.substring(url.lastIndexOf('/') + 1));
    try (FileInputStream in = new FileInputStream(file)) {
      callback.accept(in.getFD());
    }
  }
}
