/*
 * Maps a remote url to its local path through LocalFileUris and passes the open file's descriptor
 * to a callback, synchronously, within the one call.
 */
package com.kk.player.internal;

import app.player.bridge.ValueCallback;

import com.kk.player.services.playback.LocalFileUris;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Opens the downloaded copy of a course file, where the course download puts it
 * (LocalFileUris.buildLocalPath: <external storage>/kkvideo/ plus the url's last segment).
 */
public final class MediaSource {

  private MediaSource() {
  }

  /**
   * The descriptor is closed when the callback returns (MediaPlayer.setDataSource has taken its
   * own copy by then).
   */
  public static void open(String url, ValueCallback<FileDescriptor> callback) throws IOException {
    // A url that was never downloaded throws FileNotFoundException here, before the callback is
    // ever called.
    try (FileInputStream in = new FileInputStream(LocalFileUris.buildLocalPath(url))) {
      callback.accept(in.getFD());
    }
  }
}
