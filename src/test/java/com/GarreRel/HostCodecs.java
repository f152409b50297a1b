/*
 * Registers one fake H.264 decoder with Robolectric's codec shadows in two steps. addDecoder
 * creates the codec itself, and its function copies each input buffer into the output unchanged.
 * addCodec then lists a codec of the same name in the codec list, advertising High profile at
 * level 6.2 and flexible YUV 4:2:0 output, so a player searching the list for an AVC decoder finds
 * this entry.
 */
package com.GarreRel;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The host's side of video playback: Robolectric has no decoders, so this gives its MediaCodec one H.264 decoder
 * that passes the samples through, and lists it, so the app's real ExoPlayer plays the served placeholder video
 * (16x16 H.264, 2 s, no sound) to its end. Robolectric resets codecs per test: call in each test's setup.
 */
public final class HostCodecs {
    /**
     * Names both the decoder and its list entry; the two registrations must use the same name for
     * a lookup by name to reach the pass-through codec.
     */
    private static final String AVC = "host.video.avc";

    public static void install() {
        ShadowMediaCodec.addDecoder(AVC, new ShadowMediaCodec.CodecConfig(150_000, 150_000, (in, out) -> out.put(in)));
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = CodecProfileLevel.AVCProfileHigh;
        level.level = CodecProfileLevel.AVCLevel62;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(AVC)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setProfileLevels(new CodecProfileLevel[]{level})
                        .setColorFormats(new int[]{CodecCapabilities.COLOR_FormatYUV420Flexible}).build())
                .build());
    }
}
