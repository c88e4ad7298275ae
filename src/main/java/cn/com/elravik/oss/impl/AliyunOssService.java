package cn.com.elravik.oss.impl;

import cn.com.elravik.oss.api.IOssService;
import cn.com.elravik.oss.config.AliyunOssConfig;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 阿里云 OSS 存储服务实现
 */
@Getter
@RequiredArgsConstructor
public class AliyunOssService implements IOssService {

    /**
     * 存储配置
     */
    private final AliyunOssConfig config;
}
