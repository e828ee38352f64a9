// Stand-in for InMobi SDK internals (com.inmobi.media): one asset of a native ad (image, text, gif ...).
package com.inmobi.media;

final class AdAsset {
    final Object value;

    AdAsset(Object value) { this.value = value; }
}
