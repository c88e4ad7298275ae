package cn.com.elravik.example;

import cn.com.elravik.map.service.MapService;
import cn.com.elravik.ocr.model.OcrResult;
import cn.com.elravik.ocr.service.IOcrService;
import cn.com.elravik.oss.api.IOssService;
import cn.com.elravik.redis.api.IRedisService;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * 示例应用：打印 starter 提供的服务 Bean，并识别命令行给出的图片
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    CommandLineRunner printServices(ApplicationContext context) {
        return args -> {
            for (Class<?> type : List.of(MapService.class, IOssService.class, IRedisService.class)) {
                context.getBeansOfType(type).forEach((name, bean) ->
                        System.out.println(type.getSimpleName() + " " + name + ": " + bean.getClass().getName()));
            }
            IOcrService ocrService = context.getBean(IOcrService.class);
            for (String path : args) {
                try (InputStream image = Files.newInputStream(Path.of(path))) {
                    OcrResult result = ocrService.recognize(image);
                    System.out.println("OCR " + path + ": " + result.getText() + " (confidence " + result.getConfidence() + ")");
                }
            }
        };
    }
}
