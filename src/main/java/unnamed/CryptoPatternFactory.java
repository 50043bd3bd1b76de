package unnamed;

import android.media.MediaCodec;

public abstract class CryptoPatternFactory {
    /**
     * Pattern of blocks to encrypt followed by blocks to skip: 1 and 9, for example, encrypt one
     * block in every ten.
     */
    public static MediaCodec.CryptoInfo.Pattern newPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }
}
