/*
 * Bundles one uploaded record with its species entries so they go up in a single upload.
 */
package tech.telsalor.qualitycare.models;

import java.util.List;

public class UploadedDataUploadModel {

    public UploadedDataModel UploadedData;
    public List<UploadedDataSpecieModel> Species;
}
