/*
 * Turns the settings bound under elravik.oss.minio into a MinioConfig, then into a MinioOssService
 * registered as minioOssService. The service bean takes whichever MinioConfig is in the context,
 * so an application-supplied one fully replaces the property-built one.
 */
package cn.com.elravik.starter.config.oss;

import cn.com.elravik.oss.api.IOssService;
import cn.com.elravik.oss.config.MinioConfig;
import cn.com.elravik.oss.impl.MinioOssService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The class applies unless elravik.oss.minio.enabled is set to something other than "true". A
 * missing property counts as enabled.
 */
@Configuration
@EnableConfigurationProperties(MinioOssProperties.class)
@ConditionalOnProperty(prefix = "elravik.oss.minio", name = "enabled", havingValue = "true", matchIfMissing = true)
public class MinioOssAutoConfiguration {

    /**
     * With no attributes the guard matches on the return type, so any existing MinioConfig bean
     * suppresses this one.
     */
    @Bean
    @ConditionalOnMissingBean
    public MinioConfig minioConfig(MinioOssProperties properties) {
        return MinioConfig.builder()
                .endpoint(properties.getEndpoint())
                .accessKeyId(properties.getAccessKeyId())
                .accessKeySecret(properties.getAccessKeySecret())
                .bucketName(properties.getBucketName())
                .isPrivate(properties.isPrivate())
                .isIntranet(properties.isIntranet())
                .customDomain(properties.getCustomDomain())
                .build();
    }

    /**
     * The guard checks only the bean name, so another IOssService registered under a different
     * name does not stop this bean.
     */
    @Bean(name = "minioOssService")
    @ConditionalOnMissingBean(name = "minioOssService")
    public IOssService minioOssService(MinioConfig minioConfig) {
        return new MinioOssService(minioConfig);
    }
}
