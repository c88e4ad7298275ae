package cn.com.elravik.starter.config;

import cn.com.elravik.starter.config.log.OperationLoggingProperties;
import cn.com.elravik.starter.config.oss.AliyunOssProperties;
import cn.com.elravik.starter.config.oss.LocalFileSystemProperties;
import cn.com.elravik.starter.config.oss.MinioOssProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * AnySDK自动配置类
 *
 * @EnableConfigurationProperties 启用配置类
 */
@Configuration
@EnableAspectJAutoProxy
@EnableConfigurationProperties({
        // 日志配置
        OperationLoggingProperties.class,
        // OSS配置
        AliyunOssProperties.class,
        LocalFileSystemProperties.class,
        MinioOssProperties.class
})
public class ElravikAutoConfiguration {
}
