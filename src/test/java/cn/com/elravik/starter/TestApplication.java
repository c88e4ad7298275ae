package cn.com.elravik.starter;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Configuration;

/**
 * 测试用应用：像使用方一样通过自动配置引入 starter
 */
@Configuration
@EnableAutoConfiguration
public class TestApplication {

    /**
     * 阿里云 OSS 与腾讯云 COS 默认开启且其客户端需要密钥，未测它们时关闭
     */
    public static ApplicationContextRunner runner() {
        return new ApplicationContextRunner()
                .withUserConfiguration(TestApplication.class)
                .withPropertyValues("elravik.oss.aliyun.enabled=false", "elravik.oss.tencent.enabled=false");
    }
}
