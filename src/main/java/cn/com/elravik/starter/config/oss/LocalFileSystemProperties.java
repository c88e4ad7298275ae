/*
 * Holds the elravik.oss.local settings, which LocalFileSystemAutoConfiguration copies into a
 * LocalFileSystemConfig.
 */
package cn.com.elravik.starter.config.oss;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Lombok generates isPrivate() and setPrivate() for the flags, so they bind as private and
 * intranet.
 */
@Data
@ConfigurationProperties(prefix = "elravik.oss.local")
public class LocalFileSystemProperties {
    /**
     * 本地文件系统基础路径
     */
    private String basePath;
    /**
     * 是否私有访问
     */
    private boolean isPrivate = false;
    /**
     * 是否内部访问
     */
    private boolean isIntranet = false;
    /**
     * 自定义域名
     */
    private String customDomain;
}
