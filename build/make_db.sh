#!/bin/bash
# Makes src/main/assets/baby.db, the sample database the app ships, from build/db/*.sql.
set -e
cd "$(dirname "$0")/.."
rm -f src/main/assets/baby.db
cat build/db/*.sql | sqlite3 src/main/assets/baby.db
