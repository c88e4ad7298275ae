package cn.com.elravik.starter.config.redis;

import cn.com.elravik.redis.config.RedisConfigProperties;
import cn.com.elravik.redis.impl.AliyunRedisServiceImpl;
import cn.com.elravik.redis.impl.LocalRedisServiceImpl;
import cn.com.elravik.starter.TestApplication;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class RedisAutoConfigurationTest {

    @Test
    void localEnabledGivesLocalRedisService() {
        TestApplication.runner()
                .withPropertyValues("elravik.redis.local.enabled=true", "elravik.redis.local.host=127.0.0.1", "elravik.redis.local.port=6379")
                .run(context -> {
                    RedisConfigProperties config = context.getBean("localRedisService", LocalRedisServiceImpl.class).getConfig();
                    assertThat(config.getEnvironment()).isEqualTo("local");
                    assertThat(config.getLocal().getHost()).isEqualTo("127.0.0.1");
                    assertThat(context).doesNotHaveBean("redisService");
                });
    }

    @Test
    void aliyunEnabledNeedsEndpoint() {
        TestApplication.runner()
                .withPropertyValues("elravik.redis.aliyun.enabled=true", "elravik.redis.aliyun.endpoint=r-1.redis.rds.aliyuncs.com")
                .run(context -> assertThat(context.getBean("aliyunRedisService", AliyunRedisServiceImpl.class).getConfig()
                        .getAliyun().getConfig().getEndpoint()).isEqualTo("r-1.redis.rds.aliyuncs.com"));
        TestApplication.runner()
                .withPropertyValues("elravik.redis.aliyun.enabled=true", "elravik.redis.aliyun.endpoint= ")
                .run(context -> assertThat(context).getFailure().rootCause().isInstanceOf(IllegalArgumentException.class));
    }

    @Test
    void defaultRedisServiceFollowsEnvironment() {
        TestApplication.runner()
                .withPropertyValues("elravik.redis.environment=aliyun", "elravik.redis.aliyun.config.endpoint=r-2.redis.rds.aliyuncs.com")
                .run(context -> assertThat(context.getBean("redisService", AliyunRedisServiceImpl.class).getConfig()
                        .getAliyun().getConfig().getEndpoint()).isEqualTo("r-2.redis.rds.aliyuncs.com"));
        TestApplication.runner()
                .run(context -> assertThat(context.getBean("redisService")).isInstanceOf(LocalRedisServiceImpl.class));
    }
}
