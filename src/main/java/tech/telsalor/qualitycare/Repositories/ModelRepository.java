/*
 * Package-private contract for the repositories here: save, update, delete, lookup by id and list
 * all.
 */
package tech.telsalor.qualitycare.Repositories;

import java.util.List;

interface ModelRepository<Model> {
    void save(Model model);
    void update(Model model);
    void delete(Model model);
    Model findById (Integer id);
    List<Model> getAll();
}
