package cn.com.elravik.oss.impl;

import cn.com.elravik.oss.api.IOssService;
import cn.com.elravik.oss.config.OssConfig;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * MinIO 及兼容 MinIO 对象接口的存储服务实现（如腾讯云 COS）
 */
@Getter
@RequiredArgsConstructor
public class MinioOssService implements IOssService {

    /**
     * 存储配置
     */
    private final OssConfig config;
}
