// Stand-in for the ad SDK, which no registry here serves: no network, no ads shown.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
