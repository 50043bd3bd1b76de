/*
 * Packs and unpacks a renderer capability int in which each kind of support has its own bit range:
 * format 0x7, adaptive 0x18, tunneling 0x20, hardware acceleration 0x40, decoder 0x180 and audio
 * offload 0xE00. The pack methods OR already-positioned values together, and each getter masks one
 * range back out. The two listener methods have empty bodies.
 */
package unnamed;

import androidx.media3.exoplayer.RendererCapabilities;

public abstract class RendererCapabilityFlags {
    public static void clearListener(RendererCapabilities rendererCapabilities) {
    }

    public static void setListener(RendererCapabilities rendererCapabilities, RendererCapabilities.Listener listener) {
    }

    public static int packFormatSupport(int formatSupport) {
        // Every other field is zero, but the path through packWithAudioOffload adds 128, so
        // packFormatSupport(4) returns 4 | 128 = 132.
        return packWithAudioOffload(formatSupport, 0, 0, 0);
    }

    public static int packWithPrimaryDecoder(int formatSupport, int adaptiveSupport, int tunnelingSupport) {
        // Decoder support is fixed at 128 (0x80), which lies inside the decoder range 0x180.
        return packFlags(formatSupport, adaptiveSupport, tunnelingSupport, 0, 128, 0);
    }

    public static int packWithAudioOffload(int formatSupport, int adaptiveSupport, int tunnelingSupport, int audioOffloadSupport) {
        return packFlags(formatSupport, adaptiveSupport, tunnelingSupport, 0, 128, audioOffloadSupport);
    }

    public static int packWithoutAudioOffload(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport, int decoderSupport) {
        return packFlags(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport, decoderSupport, 0);
    }

    // Combines the separate support values into one bit field.
    public static int packFlags(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport, int decoderSupport, int audioOffloadSupport) {
        // OR does no shifting, so each input must already sit in its own bit range; a value
        // outside its range spills into another field.
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport | decoderSupport | audioOffloadSupport;
    }

    public static int getAdaptiveSupport(int flags) {
        // For example, with flags 0x9C (156), 0x9C & 0x18 gives 0x18.
        return flags & 0x18;
    }

    public static int getAudioOffloadSupport(int flags) {
        return flags & 0xe00;
    }

    public static int getDecoderSupport(int flags) {
        return flags & 0x180;
    }

    public static int getFormatSupport(int flags) {
        // For 132, this gives 132 & 7 = 4, and getDecoderSupport gives 132 & 0x180 = 128.
        return flags & 7;
    }

    public static int getHardwareAccelerationSupport(int flags) {
        return flags & 0x40;
    }

    public static int getTunnelingSupport(int flags) {
        return flags & 0x20;
    }

    public static boolean isFormatSupported(int flags, boolean allowExceedsCapabilities) {
        int formatSupport = getFormatSupport(flags);
        // 4 is accepted outright, 3 only when the caller allows exceeding capabilities, and any
        // other value, 0 for instance, gives false.
        return formatSupport == 4 || allowExceedsCapabilities && formatSupport == 3;
    }
}
