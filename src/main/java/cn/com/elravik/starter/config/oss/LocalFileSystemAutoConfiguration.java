/*
 * Copies the settings bound under elravik.oss.local into a LocalFileSystemConfig and builds a
 * LocalFileSystemService from it. The bean has no missing-bean guard, so it is registered beside
 * any other IOssService in the context.
 */
package cn.com.elravik.starter.config.oss;

import cn.com.elravik.oss.api.IOssService;
import cn.com.elravik.oss.config.LocalFileSystemConfig;
import cn.com.elravik.oss.impl.LocalFileSystemService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Unlike the cloud providers, there is no enabled switch. The class applies only when
 * elravik.oss.local.base-path is present and not "false".
 */
@Configuration
@EnableConfigurationProperties(LocalFileSystemProperties.class)
@ConditionalOnProperty(prefix = "elravik.oss.local", name = "base-path")
public class LocalFileSystemAutoConfiguration {

    @Bean
    public IOssService localFileSystemService(LocalFileSystemProperties properties) {
        // Values pass through as bound: the class condition ensures base-path was set, while
        // customDomain may stay null and both flags default to false.
        LocalFileSystemConfig config = new LocalFileSystemConfig();
        config.setBasePath(properties.getBasePath());
        config.setPrivate(properties.isPrivate());
        config.setIntranet(properties.isIntranet());
        config.setCustomDomain(properties.getCustomDomain());

        return new LocalFileSystemService(config);
    }
}
