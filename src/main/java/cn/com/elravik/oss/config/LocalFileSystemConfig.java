package cn.com.elravik.oss.config;

import lombok.Data;

/**
 * 本地文件系统存储配置
 */
@Data
public class LocalFileSystemConfig {

    /**
     * 本地文件系统基础路径
     */
    private String basePath;

    /**
     * 是否私有访问
     */
    private boolean isPrivate;

    /**
     * 是否内网访问
     */
    private boolean isIntranet;

    /**
     * 自定义域名
     */
    private String customDomain;
}
