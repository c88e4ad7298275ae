package cn.com.elravik.oss.config;

import lombok.experimental.SuperBuilder;

/**
 * MinIO 配置
 */
@SuperBuilder
public class MinioConfig extends OssConfig {
}
