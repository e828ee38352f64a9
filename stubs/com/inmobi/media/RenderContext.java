// Stand-in for InMobi SDK internals (com.inmobi.media): where a native ad is being rendered.
package com.inmobi.media;

final class RenderContext {}
