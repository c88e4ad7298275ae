package cn.com.elravik.starter.config.map;

import cn.com.elravik.map.config.BaiduMapConfig;
import cn.com.elravik.map.exception.MapConfigException;
import cn.com.elravik.map.service.AmapService;
import cn.com.elravik.map.service.BaiduMapService;
import cn.com.elravik.map.service.MapService;
import cn.com.elravik.starter.TestApplication;

import org.apache.hc.core5.util.Timeout;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class MapAutoConfigurationTest {

    @Test
    void baiduWithAkGivesBaiduMapService() {
        TestApplication.runner()
                .withPropertyValues("elravik.map.baidu.enabled=true", "elravik.map.baidu.ak=my-ak", "elravik.map.baidu.timeout=3000")
                .run(context -> {
                    assertThat(context.getBean(MapService.class)).isInstanceOf(BaiduMapService.class);
                    BaiduMapConfig config = context.getBean(BaiduMapConfig.class);
                    assertThat(config.getAk()).isEqualTo("my-ak");
                    assertThat(config.getTimeout()).isEqualTo(Timeout.ofMilliseconds(3000));
                });
    }

    @Test
    void blankBaiduAkStopsStartup() {
        TestApplication.runner()
                .withPropertyValues("elravik.map.baidu.enabled=true", "elravik.map.baidu.ak= ")
                .run(context -> assertThat(context).getFailure().rootCause().isInstanceOf(MapConfigException.class));
    }

    @Test
    void amapAloneGivesFactoryServiceAndBacksOffForBaidu() {
        TestApplication.runner()
                .withPropertyValues("elravik.map.amap.enabled=true", "elravik.map.amap.ak=amap-ak")
                .run(context -> assertThat(context.getBean(MapService.class)).isInstanceOf(AmapService.class));
        TestApplication.runner()
                .withPropertyValues("elravik.map.amap.enabled=true", "elravik.map.baidu.enabled=true", "elravik.map.baidu.ak=my-ak")
                .run(context -> assertThat(context.getBean(MapService.class)).isInstanceOf(BaiduMapService.class));
    }
}
